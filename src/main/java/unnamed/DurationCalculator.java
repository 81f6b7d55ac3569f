package unnamed;

/**
 * Computes a long from two longs, an orientation and constraints.
 */
public interface DurationCalculator {
    long calculate(long j, long j2, Orientation orientation, Constraints2 constraints2);
}
