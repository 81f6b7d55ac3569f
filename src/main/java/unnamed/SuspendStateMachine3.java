/*
 * A continuation for a suspended call: on resume it stores the result, sets the sign bit of label
 * and calls resumeCall again with itself.
 */
package unnamed;

public final class SuspendStateMachine3 extends ContinuationBase {
    public int label;
    public Object result;
    public CallSource source;
    public CallState state;

    public SuspendStateMachine3(ContinuationBase completion) {
        super(completion);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so resumeCall carries on from
        // the saved label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return CommonHelpers.resumeCall(null, null, this);
    }
}
