/*
 * Holds start and end longs plus an eg5 source and r26 constraints. The constructor stores them as
 * given, without comparing start and end.
 */
package unnamed;

public final class TimeRange2 {
    public final long start;
    public final long end;
    public final eg5 source;
    public final r26 constraints;

    public TimeRange2(long j, long j2, eg5 source,
                                    r26 constraints) {
        this.source = source;
        this.start = j;
        this.end = j2;
        this.constraints = constraints;
    }
}
