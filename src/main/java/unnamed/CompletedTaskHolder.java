/*
 * Exposes one fixed value as an observable source by wrapping it in a future that is already
 * complete. fetchData returns that future, and each added observer is attached to it as a listener
 * that runs on the caller's executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CompletedTaskHolder implements ObservableSource {
    public static final CompletedTaskHolder EMPTY = new CompletedTaskHolder(null);
    public final CompletedFuture future;

    public CompletedTaskHolder(Object obj) {
        this.future = FutureUtils.immediateValue(obj);
    }

    // The value never changes, so there is nothing to unregister.
    @Override
    public final void removeObserver(ValueObserver observer) {
    }

    @Override
    public final ResultFuture fetchData() {
        return this.future;
    }

    @Override
    public final void addObserver(Executor executor, ValueObserver observer) {
        // Each observer is wrapped in an IndexedRunnable of kind 20 together with this holder.
        this.future.addListener(new IndexedRunnable(20, this, observer), executor);
    }
}
