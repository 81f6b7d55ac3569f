/*
 * Singleton that publishes error events to a state flow, which starts at null and is exposed
 * read-only as errorEvents. Cache events are throttled through the static lastErrorTime and
 * errorShown, while informational and generic error events are always published.
 */
package unnamed;

public final class ErrorReporter2 {
    public static long lastErrorTime;
    public static boolean errorShown;
    public static final ErrorReporter2 INSTANCE = new ErrorReporter2();
    public static final StateFlowRef _errorEvents = ComposeModifiers.newStateFlow(null);
    public static final ReadOnlyFlow errorEvents = ViewModelHelper.readOnly(ErrorReporter2._errorEvents);

    public final boolean showError(ErrorEvent event) {
        LogChannel channel = DebugLog.CHANNEL;
        DebugLog.log("showError: " + event);

        long now = Clocks.SYSTEM.now().toEpochMillis();
        // Cache errors are emitted only once, and no sooner than 5 s after the previous one.
        if (event instanceof CacheEvent) {
            // errorShown is never reset here, so every cache event after the first published one
            // returns false.
            if (errorShown || now - lastErrorTime < 5000L) {
                return false;
            }
            lastErrorTime = now;
            errorShown = true;
            StateFlowRef stateFlow = _errorEvents;
            stateFlow.update(null, event);
            return true;
        }
        // Any other event type reaches Checks.unreachable and is not published.
        if (!(event instanceof InformationalMessage) && !(event instanceof GenericErrorEvent)) {
            Checks.unreachable();
            return false;
        }
        StateFlowRef stateFlow2 = _errorEvents;
        stateFlow2.update(null, event);
        return true;
    }
}
