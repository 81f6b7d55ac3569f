/*
 * Holds the string that StringEncoder.encode builds from a d32 and stands for it: getValue and
 * toString both return that string, and hashing follows it.
 */
package unnamed;

public final class StringValueWrapper implements ValueProvider {
    public final String value;

    public StringValueWrapper(d32 kClass) {
        this.value = StringEncoder.encode(kClass);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            // The exact classes are compared rather than using instanceof, so equality needs
            // another StringValueWrapper whose value string is equal.
            if (this.getClass() == object.getClass()) {
                StringValueWrapper stringValueWrapper = (StringValueWrapper)object;
                return this.value.equals(stringValueWrapper.value);
            }
        }
        return false;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
