/*
 * Continuation for RecommendationsLoader: each resume stores the value in lastResult, sets the top
 * bit of stateFlags, and calls owner.loadRecommendations(0, this) again with itself as the
 * continuation.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
    public int labelIndex;
    public int stepCount;
    public PagedListContainerResponse stateHolder;
    public Object firstResult;
    public Object lastResult;
    public int stateFlags;
    public final RecommendationsLoader owner;

    public StateMachineContinuation(RecommendationsLoader loader, zj2 completion) {
        this.owner = loader;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lastResult = result;
        stateFlags |= 0x80000000;
        Object result2 = owner.loadRecommendations(0, this);
        return result2;
    }
}
