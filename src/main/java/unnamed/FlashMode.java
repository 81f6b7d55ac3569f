/*
 * Value wrapper for an int flash mode with equality and hash by value and a "FlashMode(value=n)"
 * string. Loading the class builds a list of modes 0, 1 and 2.
 */
package unnamed;

public final class FlashMode {
    public final int value;

    static {
        ListIndexes.toList(new FlashMode[]{new FlashMode(0), new FlashMode(1), new FlashMode(2)});
    }

    public FlashMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FlashMode)) {
            return false;
        }
        return this.value == ((FlashMode) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return BooleanHashing.wrapInt("FlashMode(value=", this.value, ')');
    }
}
