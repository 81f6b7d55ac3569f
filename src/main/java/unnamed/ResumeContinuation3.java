/*
 * A continuation that stores the resumed result and re-enters
 * CatalogRemoteSource.fetchPagedListByQuery with itself, passing null and two zeros as the other
 * arguments.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public int index;
    public int count;
    public final CatalogRemoteSource owner;

    public ResumeContinuation3(CatalogRemoteSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry. The result is returned bare only when it is
        // the suspension marker; otherwise it is wrapped in Result.
        this.label |= Integer.MIN_VALUE;
        Object resolved = this.owner.fetchPagedListByQuery(null, 0, 0, this);
        if (resolved == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolved;
        }
        return new Result(resolved);
    }
}
