/*
 * Time span built from a start, a duration and a list of timeline items, with the end time derived
 * at construction.
 */
package unnamed;

import java.util.List;

public final class TimeRange {
    public final ImmutableItems timeline;
    public final long startTime;
    public final long duration;
    public final long endTime;

    public TimeRange(long j, long j2, List list) {
        this.timeline = ImmutableItems.copyOf(list);
        this.startTime = j;
        this.duration = j2;
        // -9223372036854775807L marks an unset time
        this.endTime = j != -9223372036854775807L && j2 != -9223372036854775807L ? j + j2 : -9223372036854775807L;
    }
}
