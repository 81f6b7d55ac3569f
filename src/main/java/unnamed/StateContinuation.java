/*
 * Resumption state for owner.continueWith: on resume it stores the result, marks label's top bit
 * and calls continueWith again with itself.
 */
package unnamed;

public final class StateContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ComposeOwner owner;

    public StateContinuation(ComposeOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        this.owner.continueWith(null, this);
        // continueWith's return value is ignored, so this always reports suspension.
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
