/*
 * Continuation for a suspending saveSettings call on a SearchRepository. invokeSuspend stores the
 * resumed value, sets the sign bit of label to mark the call as a resumption, and re-enters
 * saveSettings with itself. It returns the suspension marker as is and wraps any other result in
 * Result.
 */
package unnamed;

public final class ResultContinuation6 extends ContinuationBase {

    public Object result;
    public int label;

    public final SearchRepository owner;

    public ResultContinuation6(SearchRepository uuidStorage, ContinuationBase continuation) {
        super(continuation);
        this.owner = uuidStorage;
    }

    @Override
    public final Object invokeSuspend(Object uuid) {
        this.result = uuid;
        this.label |= Integer.MIN_VALUE;
        Object uuid2 = this.owner.saveSettings(0, 0, null, null, false, this);
        if (uuid2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uuid2;
        } else {
            return new Result(uuid2);
        }
    }
}
