/*
 * Contract for converting values to and from nanoseconds at a reported scale.
 */
package unnamed;

public interface TimeConverter {
    int getScale();

    long fromNanos(long j);

    long toNanos(long j);
}
