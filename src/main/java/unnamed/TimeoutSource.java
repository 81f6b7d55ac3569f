/*
 * Declares a timeout getter and a session factory taking a SessionConfig, plus a shared
 * DEFAULT_TIMEOUT built from 6000.
 */
package unnamed;

public interface TimeoutSource {
    TimeoutValue DEFAULT_TIMEOUT = new TimeoutValue(6000L, 0);
    boolean initialized = computeInitialized();

    static boolean computeInitialized() {
        new TimeoutValue(6000L, 1);
        return true;
    }

    long timeoutMillis();

    TimeoutSession createSession(SessionConfig sessionConfig);
}
