/*
 * Wraps a continuation so that resuming it goes through a dispatcher. resumeWith either stores the
 * result in state and hands itself to the dispatcher, or runs the continuation inline on the
 * current thread's event loop with its thread-context elements installed. state holds the pending
 * value until takeState swaps UNDEFINED back in. countOrElement is computed once, at construction,
 * from the continuation's context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatchedContinuation extends QueuedTask implements Chainable, Continuation {
    private volatile Object _reusableCancellableContinuation$volatile;
    public final TaskDispatcher3 dispatcher;
    public final ContinuationBase continuation;
    public Object state;
    public final Object countOrElement;

    public static final long REUSABLE_OFFSET;

    @Override
    public final Chainable getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exceptionOrNull = Result.exceptionOrNull(result);
        Object newState;
        if (exceptionOrNull == null) {
            newState = result;
        } else {
            // A failed result becomes a FailureState with flag false, so the dispatched path
            // carries the exception as a value.
            newState = new FailureState(exceptionOrNull, false);
        }
        ContinuationBase continuationBase = this.continuation;
        CoroutineContext continuationContext = continuationBase.getContext();
        TaskDispatcher3 taskDispatcher3 = this.dispatcher;
        if (CredentialConverter.isDispatchNeeded(taskDispatcher3, continuationContext)) {
            // state and resumeMode are set before dispatch because the dispatched run reads the
            // value back through takeState.
            this.state = newState;
            this.resumeMode = 0;
            CredentialConverter.dispatch(taskDispatcher3, continuationBase.getContext(), this);
            return;
        }
        TaskQueueDispatcher eventLoop = EventLoopHolder.current();
        // a busy loop queues the task instead of running it nested
        if (eventLoop.activeCount >= 4294967296L) {
            this.state = newState;
            this.resumeMode = 0;
            eventLoop.enqueue(this);
            return;
        }
        // Every exit releases the loop: after a normal run or a handled failure at the end, or
        // inside the inner catch before rethrowing.
        eventLoop.acquire(true);
        try {
            CoroutineContext context = continuationBase.getContext();
            // The thread context is swapped in around resumeWith and restored in finally, even if
            // the resume throws.
            Object oldValue = ThreadContextUtils.updateThreadContext(context, this.countOrElement);
            try {
                continuationBase.resumeWith(result);
            } finally {
                ThreadContextUtils.restoreThreadContext(context, oldValue);
            }
            // Drains queued tasks, including any queued during the nested resume, before the loop
            // is released.
            while (eventLoop.runNextTask()) {}
        } catch (Throwable th) {
            try {
                handleFatalException(th);
            } catch (Throwable fatal) {
                eventLoop.release(true);
                throw fatal;
            }
        }
        eventLoop.release(true);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final Continuation getCaller() {
        return this;
    }

    @Override
    public final Object takeState() {
        Object state = this.state;
        // Resetting to UNDEFINED means a stored value is taken only once.
        this.state = CredentialConverter.UNDEFINED;
        return state;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + BackgroundModifiers.toDebugString(this.continuation) + ']';
    }

    public DispatchedContinuation(TaskDispatcher3 dispatcher, ContinuationBase continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.state = CredentialConverter.UNDEFINED;
        // Must come after continuation is assigned, because getContext reads it.
        this.countOrElement = ThreadContextUtils.threadContextElements(getContext());
    }

    static {
        try {
            // The field offset is looked up once when the class loads, and any failure is rethrown
            // from the static initializer.
            REUSABLE_OFFSET = kPlayStyle.unsafe.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
