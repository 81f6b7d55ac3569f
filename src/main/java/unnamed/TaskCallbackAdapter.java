/*
 * Adapts Google Play services Task completion to five callback styles, with kind set by the
 * constructor used. Kind 0 is for a Releasable, 1 for an OnCompleteListener, 2 for a
 * FailureListener, 3 for an Observer, and 4 for a continuation plus a TaskCompletion. onComplete
 * filters by task outcome for each kind and posts the matching runnable to the executor. The
 * release, onFailure and onSuccess methods forward to a TaskCompletion held in listener.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallbackAdapter implements CompletionListener, Observer, FailureListener, Releasable {
    public final int kind;
    // Lock object; for kind 4 it holds the continuation instead.
    public final Object lock;
    public final Object listener;
    public final Executor executor;

    public TaskCallbackAdapter(Executor executor, Releasable releasable) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = releasable;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Kind 0 reacts only to cancellation, and successful or failed tasks are ignored.
                if (task.isCanceled()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new IndexedRunnable(24, this));
                    return;
                }
                return;
            case 1:
                synchronized (this.lock) {
                    // The null check on the listener is made under the lock, and a null listener
                    // skips posting.
                    if (((OnCompleteListener) this.listener) == null) {
                        return;
                    }
                }
                this.executor.execute(new IndexedTaskRunnable(5, this, task));
                return;
            case 2:
                // Kind 2 posts only for a failed task, since success and cancellation both return
                // early.
                if (task.isSuccessful() || task.isCanceled()) {
                    return;
                }
                synchronized (this.lock) {
                }
                this.executor.execute(new IndexedTaskRunnable(6, this, task));
                return;
            case 3:
                // Kind 3 posts only when the task succeeded.
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new IndexedTaskRunnable(7, this, task));
                    return;
                }
                return;
            default:
                // Kind 4 posts for every outcome, with the task attached to the runnable.
                this.executor.execute(new IndexedTaskRunnable(8, this, task));
                return;
        }
    }

    /**
     * release, onFailure and onSuccess cast listener to TaskCompletion, which is what the kind-4
     * constructor stores. With any other listener type the cast throws.
     */
    @Override
    public void release() {
        ((TaskCompletion) this.listener).setCanceled();
    }

    @Override
    public void onFailure(Exception exc) {
        ((TaskCompletion) this.listener).setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskCompletion) this.listener).setResult(obj);
    }

    public TaskCallbackAdapter(Executor executor, FailureListener failureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = failureListener;
    }

    public TaskCallbackAdapter(Executor executor, Observer observer) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = observer;
    }

    public TaskCallbackAdapter(Executor executor, TaskContinuation continuation, TaskCompletion completion) {
        this.kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = completion;
    }

    public TaskCallbackAdapter(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }
}
