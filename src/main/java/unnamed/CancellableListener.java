/*
 * Wraps a SignalListener and forwards each event to it until cancel is called. The flag is checked
 * once per event, so an emit racing with cancel may still pass one event through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableListener implements SignalListener {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final SignalListener delegate;

    public CancellableListener(SignalListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void emit(SignalEvent event) {
        if (!cancelled.get()) {
            delegate.emit(event);
        }
    }

    public final void cancel() {
        cancelled.set(true);
    }
}
