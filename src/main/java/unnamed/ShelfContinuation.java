/*
 * Continuation frame that holds the suspended state of the owner's update call.
 */
package unnamed;

public final class ShelfContinuation extends ContinuationFrame {
    public LongHolder state;
    public Object result;
    public int label;
    public final TextLayoutState owner;

    public ShelfContinuation(TextLayoutState owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the re-entered update call that it is resuming this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, 0.0f, this);
    }
}
