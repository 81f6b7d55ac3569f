/*
 * SingleObserver wrapper that forwards subscription, errors and results to a delegate, changing
 * them according to the variant fixed at construction. Variant 0 passes errors through and turns a
 * Unit success into the value -1. Every other variant passes successes through and replaces a
 * TimeoutException with a ConnectionTimeoutException that carries a fixed message. onSubscribe
 * forwards the same disposable for every variant.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

import kotlin.Unit;

public final class ObserverDecorator implements SingleObserver {
    public final int switching_field;
    public final SingleObserver delegate;

    public ObserverDecorator(SingleObserver observer, SingleSource source, int variant) {
        this.switching_field = variant;
        this.delegate = observer;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.switching_field) {
            default: {
                this.delegate.onSubscribe(disposable);
                return;
            }
            case 0:
        }
        this.delegate.onSubscribe(disposable);
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.switching_field) {
            default: {
                error.getClass();
                Throwable mapped;
                // Any throwable raised while mapping is replaced by a ChainedException whose
                // message is the formatted failure and whose cause is the original error.
                try {
                    mapped = error;
                    if (error instanceof TimeoutException) {
                        mapped = new ConnectionTimeoutException("Connect to RuStore timeout exception");
                    }
                }
                catch (Throwable failure) {
                    String message = ThrowableFormatter.format(failure);
                    Throwable[] causes = new Throwable[]{error};
                    message.getClass();
                    Throwable cause = causes[0];
                    mapped = new ChainedException(message, cause);
                }
                this.delegate.onError(mapped);
                return;
            }
            case 0:
        }
        // In variant 0, a null error fails here with NullPointerException; any other error reaches
        // the delegate unchanged.
        error.getClass();
        this.delegate.onError(error);
    }

    @Override
    public final void onSuccess(Object value) {
        Object outcome;
        switch (this.switching_field) {
            default: {
                this.delegate.onSuccess(value);
                return;
            }
            case 0:
        }

        // a successful Unit result is reported as -1
        outcome = -1;
        // The cast checks the value: a null or a non-Unit value throws, and that throwable is
        // recorded as a Failure, so the delegate gets onError instead of onSuccess.
        try {
            ResultCompanion companion = Result.Companion;
            ((Unit)value).getClass();
        }
        catch (Throwable throwable) {
            ResultCompanion companion = Result.Companion;
            outcome = new Failure(throwable);
        }
        // A Failure skips onSuccess; its throwable, taken out through exceptionOrNull, is passed
        // to the delegate's onError.
        if (!(outcome instanceof Failure)) {
            this.delegate.onSuccess(outcome);
        }
        Throwable throwable = Result.exceptionOrNull(outcome);
        if (throwable != null) {
            this.delegate.onError(throwable);
        }
    }
}
