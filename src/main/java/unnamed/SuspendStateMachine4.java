package unnamed;

public final class SuspendStateMachine4 extends ContinuationBase {
    public int label;
    public SuspendTarget owner;
    public Object lastResult;

    public SuspendStateMachine4(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value passed in on resume so the state machine can read it when it runs again.
        this.lastResult = obj;
        // Sign bit marks a resumed call before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.execute(null, this);
    }
}
