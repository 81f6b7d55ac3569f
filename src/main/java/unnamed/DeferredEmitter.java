/*
 * A Single whose subscribe behaviour is chosen by kind, and the type expected of payload depends
 * on that kind. It either drives a callback emitter, runs a supplier once and delivers its
 * outcome, or forwards an upstream source through a ForwardingObserver tagged 0 or 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredEmitter extends BaseSingle {
    public final int kind;
    public final Object payload;

    public DeferredEmitter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void subscribe(SingleResultObserver observer) {
        switch (kind) {
            case 0: {
                CallbackEmitter emitter = new CallbackEmitter(observer);
                // onSubscribe comes before the callback runs, so the observer holds the emitter
                // before any signal; a throw from the callback becomes an error on the emitter.
                observer.onSubscribe(emitter);
                try {
                    ((Function1) payload).invoke(emitter);
                } catch (Throwable t) {
                    emitter.signalError(t);
                }
                return;
            }
            case 1: {
                SimpleDisposable disposable = new SimpleDisposable();
                observer.onSubscribe(disposable);
                // The supplier is skipped if the observer disposed during onSubscribe, and each
                // outcome is checked for disposal again before delivery.
                if (!disposable.disposed) {
                    Object result;
                    try {
                        ResultCompanion companion = Result.Companion;
                        result = ((Function0) payload).invoke();
                    } catch (Throwable t) {
                        ResultCompanion companion = Result.Companion;
                        result = new ResultFailure(t);
                    }
                    // A thrown exception is wrapped in ResultFailure, which skips onSuccess and
                    // leaves the throwable for exceptionOrNull to extract.
                    if (!(result instanceof ResultFailure) && !disposable.disposed) {
                        observer.onSuccess(result);
                    }
                    Throwable t = Result.exceptionOrNull(result);
                    if (t != null && !disposable.disposed) {
                        observer.onError(t);
                    }
                }
                return;
            }
            case 2:
                ((UpstreamSource) payload).subscribe(new ForwardingObserver(observer, this, 0));
                return;
            default:
                ((UpstreamSource) payload).subscribe(new ForwardingObserver(observer, this, 1));
                return;
        }
    }
}
