/*
 * Stores its construction arguments and computes an initial current value with interpolate.
 * Because velocity is fixed at 0, position is mapped from [0, inputEnd] onto [outputStart,
 * outputEnd), minus offset.
 */
package unnamed;

public final class ValueInterpolator {
    public final long duration;
    public final long position;
    public long elapsed;
    public long inputEnd;
    public long outputStart;
    public long outputEnd;
    public final long offset;
    public long current;

    public ValueInterpolator(long duration, long position, long inputEnd, long outputStart, long outputEnd, long offset) {
        this.duration = duration;
        this.position = position;
        this.elapsed = 0L;
        this.inputEnd = inputEnd;
        this.outputStart = outputStart;
        this.outputEnd = outputEnd;
        this.offset = offset;
        this.current = interpolate(position, 0L, inputEnd, outputStart, outputEnd, offset);
    }

    /**
     * Maps position from [velocity, elapsed] onto [duration, outputStart), subtracts outputEnd and
     * a twentieth of the mapped value, then clamps. For example, 50 in [0, 100] mapped to [0, 200)
     * with outputEnd 10 gives 100 - 10 - 5 = 85.
     */
    public static long interpolate(long position, long velocity, long elapsed, long duration, long outputStart, long outputEnd) {
        // If either range is narrower than two, the result falls back to duration, which also
        // avoids dividing by zero.
        if (duration + 1L < outputStart && velocity + 1L < elapsed) {
            long converted = (long)((float)(position - velocity) * ((float)(outputStart - duration) / (float)(elapsed - velocity)));
            long scaled = converted + duration - outputEnd - converted / 20L;
            return RangesKt.coerceIn(scaled, duration, outputStart - 1L);
        } else {
            return duration;
        }
    }
}
