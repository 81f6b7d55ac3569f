/*
 * A continuation that resumes a StepRunner. resumeWith stores the result, sets the highest bit of
 * state, then calls the runner's run with this continuation. The runner therefore receives both
 * the result and the flagged state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendStep extends ContinuationBase {
    public Function1 callback;
    public Object result;
    public int state;
    public final StepRunner $this_suspendCancellableCoroutine;

    public SuspendStep(StepRunner runner, Continuation continuation) {
        super(continuation);
        this.$this_suspendCancellableCoroutine = runner;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.$this_suspendCancellableCoroutine.run(null, this);
    }
}
