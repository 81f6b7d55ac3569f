/*
 * Keeps the resumable state of a suspending call to CoroutineHelpers.runSuspend. Its fields hold
 * values across suspension points, and invokeSuspend stores the resumed result and re-enters
 * runSuspend with this same object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CoroutineStateMachine extends ContinuationBase {
    public Function1 callback;
    public Continuation2 first;
    public SecondState second;
    public Continuation2 store;
    public HolderState holder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before handing this object back to
        // runSuspend.
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.runSuspend(null, 0L, null, this);
    }

    public CoroutineStateMachine(ContinuationRef continuation) {
        super(continuation);
    }
}
