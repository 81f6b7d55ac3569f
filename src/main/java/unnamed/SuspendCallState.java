/*
 * Continuation state for SuspendCallRunner.run that holds the last result, a holder and label
 * bits.
 */
package unnamed;

public final class SuspendCallState extends ContinuationBase {
    public Object result;
    public SuspendHolder holder;
    public int labelBits;

    public SuspendCallState(Continuation2 completion) {
        super(completion);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits
        // intact before run is re-entered with this state.
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendCallRunner.run(null, null, this);
    }
}
