/*
 * Continuation frame for Operation.start that stores the resumed result and re-enters start with
 * itself.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationImpl {
    public final Operation owner;
    public Object key;
    public Object value;
    public Session session;
    public Store store;
    public EventHandler handler;
    public Object result;
    public int label;

    public ResumeContinuation4(Operation operation, Continuation continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving the lower bits intact, and does this before
        // start is called again with this frame.
        this.label |= Integer.MIN_VALUE;
        this.owner.start(null, this);
        // Reports suspension no matter what start returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
