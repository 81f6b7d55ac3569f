/*
 * A scale rule that ignores both sizes and returns the pair (1.0, 1.0): the raw bits of 1.0f,
 * 0x3F800000, fill both 32-bit halves of the result. All FixedScale instances compare equal.
 */
package unnamed;

public final class FixedScale implements yi2 {
    @Override
    public final long c(long sourceSize, long targetSize) {
        long packed = ((long) Float.floatToRawIntBits(1.0f)) << 32 | (Float.floatToRawIntBits(1.0f) & 4294967295L);
        int scaleDefault = ScaleDefaults.initial;
        return packed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
