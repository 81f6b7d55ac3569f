/*
 * A text motion setting made of an int type and an animated flag. Two presets exist: STATIC is
 * type 2 and not animated, and ANIMATED is type 1 and animated. Equality and hash use both fields.
 */
package unnamed;

public final class TextMotionSpec {
    public static final TextMotionSpec ANIMATED;
    public static final TextMotionSpec STATIC;
    public final boolean isAnimated;
    public final int type;

    public TextMotionSpec(int type, boolean isAnimated) {
        this.type = type;
        this.isAnimated = isAnimated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMotionSpec)) {
            return false;
        }
        if (this.type != ((TextMotionSpec) other).type) {
            return false;
        }
        return this.isAnimated == ((TextMotionSpec) other).isAnimated;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAnimated) + (Integer.hashCode(this.type) * 31);
    }

    @Override
    public final String toString() {
        // Names a preset only for exact equality; e.g. type 1 without animation prints "Invalid".
        return equals(STATIC) ? "TextMotion.Static" : equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
    }

    static {
        STATIC = new TextMotionSpec(2, false);
        ANIMATED = new TextMotionSpec(1, true);
    }
}
