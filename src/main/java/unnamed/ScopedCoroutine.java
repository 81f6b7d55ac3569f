/*
 * Runs block once with scope as receiver and itself as continuation, tracking progress in state.
 * State 0 moves to 1, rethrows any failure carried in the result, then invokes block. A resume in
 * state 1 moves to 2 and returns the checked result. Any later resume reports that the coroutine
 * already completed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedCoroutine extends ContinuationBase {
    public final Function2 block;
    public final ContinuationHandle scope;
    public int state;

    public ScopedCoroutine(ContinuationHandle completion, CoroutineContext context, Function2 block, ContinuationHandle scope) {
        super(completion, context);
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                this.state = 2;
                ResultUtils.throwOnFailure(result);
                return result;
            }
            ErrorReporter.fail("This coroutine had already completed");
            return null;
        }
        // state advances before block runs, so a resume triggered from inside block takes the
        // state-1 path.
        this.state = 1;
        ResultUtils.throwOnFailure(result);
        Function2 blockFunction = this.block;
        return blockFunction.invoke(this.scope, this);
    }
}
