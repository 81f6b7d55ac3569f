/*
 * When r is called, it stores the result, sets the top bit of label, and calls owner.animate again
 * with null and zero arguments and with itself as the last argument.
 */
package unnamed;

public final class SuspendCallbackContinuation extends bk2 {
    public Object result;
    public int label;
    public final FrameSource owner;

    public SuspendCallbackContinuation(FrameSource frameSource, bk2 continuation) {
        super(continuation);
        this.owner = frameSource;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, 0.0F, 0.0F, null, this);
    }
}
