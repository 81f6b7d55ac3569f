/*
 * A continuation for SuspendingLoader.load that stores the value it resumes with and re-enters
 * load with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingLoader owner;

    public SuspendContinuation5(SuspendingLoader loader, ContinuationBase continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entry. A COROUTINE_SUSPENDED marker passes
        // through unchanged, and any other value is wrapped in a Result.
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.owner.load(null, this);
        return loaded == CoroutineSingletons.COROUTINE_SUSPENDED ? loaded : new Result(loaded);
    }
}
