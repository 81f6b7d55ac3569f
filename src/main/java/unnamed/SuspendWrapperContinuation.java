/*
 * Continuation that resumes by storing the incoming result, setting the label's sign bit and
 * calling delegate.run again with itself. A COROUTINE_SUSPENDED marker is returned unchanged, and
 * any other value is wrapped in a Result.
 */
package unnamed;

public final class SuspendWrapperContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendDelegate delegate;

    public SuspendWrapperContinuation(SuspendDelegate suspendDelegate, ContinuationBase continuation) {
        super(continuation);
        this.delegate = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object objRun = this.delegate.run(null, this);
        if (objRun == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objRun;
        }
        return new Result(objRun);
    }
}
