/*
 * Continuation frame that holds the suspended state of the owner's execute call.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationFrame {
    public SuspendState continuation;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation3(SuspendingTask owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks resumption, so execute reuses this frame and its saved result instead
        // of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
