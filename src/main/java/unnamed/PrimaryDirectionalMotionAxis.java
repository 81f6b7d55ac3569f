/*
 * Value wrapper for an int axis code, equal and hashed by that int alone. toString hands the
 * value, a class-name prefix and a closing parenthesis to MiscUtils.concatWithInt.
 */
package unnamed;

public final class PrimaryDirectionalMotionAxis {
    public final int value;

    public PrimaryDirectionalMotionAxis(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PrimaryDirectionalMotionAxis) {
            return this.value == ((PrimaryDirectionalMotionAxis) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return MiscUtils.concatWithInt(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
