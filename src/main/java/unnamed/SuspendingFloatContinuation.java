/*
 * Continuation that saves the resumed result, sets the label's top bit and calls owner.execute
 * again with itself, returning that outcome unwrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendingFloatContinuation extends ContinuationBase {
    public Function1 block;
    public Object result;
    public int label;
    public final FrameSource owner;

    public SuspendingFloatContinuation(FrameSource owner, ContinuationBase completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the lower label bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0.0f, null, this);
    }
}
