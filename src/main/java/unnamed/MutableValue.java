/*
 * Observable value holder with two ways to update it. setValue, on the main thread, dispatches at
 * once. postValue, from any thread, stores the value as pending and schedules one main-thread
 * task.
 */
package unnamed;

import android.os.Looper;

public class MutableValue extends LiveDataBase {

    public MutableValue(Object value) {
        super(value);
    }

    public MutableValue() {
        super();
    }

    @Override
    public final void setValue(Object value) {
        LiveDataBase.assertMainThread("setValue");
        this.version++;
        this.data = value;
        dispatchingValue(null);
    }

    public final void postValue(Object value) {
        boolean postTask;
        Object obj = this.lock;
        synchronized (obj) {
            // A task is scheduled only when nothing is pending, so further posts before it runs
            // overwrite pendingData without queueing another task.
            postTask = this.pendingData == LiveDataBase.NOT_SET;
            this.pendingData = value;
        }
        if (!postTask) {
            return;
        }
        ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
        MainThreadPoster delegate = executor.delegate;
        // the main-thread handler is created lazily on first use
        if (delegate.mainHandler == null) {
            synchronized (delegate.lock) {
                // Checking again under the lock stops two racing callers from each creating a
                // handler.
                if (delegate.mainHandler == null) {
                    delegate.mainHandler = MainThreadPoster.createHandler(Looper.getMainLooper());
                }
            }
        }
        delegate.mainHandler.post(this.postTask);
    }
}
