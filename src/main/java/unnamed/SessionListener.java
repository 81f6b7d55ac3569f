/*
 * Calls host.notifyChanged() when a session starts or resumes; the session-ended callback leaves
 * host untouched.
 */
package unnamed;

public final class SessionListener implements SessionCallbacks {
    public final SessionHost host;

    public SessionListener(SessionHost sessionHost) {
        this.host = sessionHost;
    }

    @Override
    public final void onSessionEnded() {
    }

    @Override
    public final void onSessionResumed() {
        this.host.notifyChanged();
    }

    @Override
    public final void onSessionStarted() {
        this.host.notifyChanged();
    }
}
