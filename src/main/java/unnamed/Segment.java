/*
 * Immutable time span with a speed divisor, compared and hashed by all three values.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class Segment {
    public final long endTimeMs;
    public final long startTimeMs;
    public final int speedDivisor;

    public Segment(int speedDivisor, long startTimeMs, long endTimeMs) {
        // Start must be strictly before end: (2, 0, 1000) passes, while (2, 500, 500) fails the
        // check.
        Assertions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match; two segments are equal only when start, end and divisor
        // all agree.
        if (obj == null || Segment.class != obj.getClass()) {
            return false;
        }
        Segment segment = (Segment) obj;
        return this.startTimeMs == segment.startTimeMs && this.endTimeMs == segment.endTimeMs && this.speedDivisor == segment.speedDivisor;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal segments hash alike.
        return Objects.hash(Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor));
    }

    @Override
    public final String toString() {
        String str = LogTags.TAG;
        Locale locale = Locale.US;
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }
}
