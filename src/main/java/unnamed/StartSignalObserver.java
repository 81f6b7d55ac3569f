/*
 * Lifecycle callback that completes the sink with Unit each time onStart is called.
 */
package unnamed;

import kotlin.Unit;

public final class StartSignalObserver implements LifecycleCallbacks {
    public final SignalSink sink;

    public StartSignalObserver(SignalSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onStart(CompositionLocal owner) {
        ResultCompanion companion = Result.Companion;
        this.sink.complete(Unit.INSTANCE);
    }
}
