/*
 * Wraps the current wall-clock time in milliseconds as a Timestamp.
 */
package unnamed;

public final class TimeProvider {
    public static final TimeProvider instance = new TimeProvider();

    public static Timestamp currentTime() {
        return new Timestamp(System.currentTimeMillis());
    }
}
