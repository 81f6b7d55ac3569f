/*
 * Callback for a Wrapper: while the wrapper still owns its session and the session has a ref, it
 * marks the referenced host's refresh as pending. It then posts a DispatchTask carrying the stored
 * delay to the host scheduler's handler.
 */
package unnamed;

import android.os.Handler;

public final class PostDelayedRefresh implements Invoker {
    public final long delayMillis;

    public PostDelayedRefresh(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final void invoke(Object obj) {
        Wrapper wrapper = (Wrapper) obj;
        Session session = wrapper.session;
        // A wrapper that is no longer the session's owner is ignored, and so is a session whose
        // ref is null.
        if (wrapper == session.owner) {
            Ref ref = session.ref;
            if (ref != null) {
                Host host = (Host) ref.value;
                host.refreshPending = true;
                Scheduler scheduler = host.scheduler;
                Handler handler = scheduler.handler;
                // Without a handler, refreshPending is still set but no task is posted.
                if (handler != null) {
                    handler.post(new DispatchTask(scheduler, this.delayMillis));
                }
            }
        }
    }
}
