/*
 * Continuation record holding an owner, two timestamps, the last result and resume flags.
 * invokeSuspend stores the result, sets the top flag bit and re-enters resumeSuspend with itself.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public CoroutineOwner owner;
    public long startTime;
    public long endTime;
    public Object result;
    public int resumeFlags;

    public ContinuationState(ContinuationBase continuationBase) {
        super(continuationBase);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return BuilderExtensionsKt.resumeSuspend(null, 0L, this);
    }
}
