/*
 * Resumption state for source.fetch: on resume it stores the result, marks label's top bit and
 * calls fetch again with two null arguments and itself.
 */
package unnamed;

public final class WrappedResultContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ResultSource source;

    public WrappedResultContinuation(ResultSource resultSource, BaseContinuation completion) {
        super(completion);
        this.source = resultSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        Object objFetch = this.source.fetch(null, null, this);
        // The suspension marker passes straight through, and any other value is wrapped in a
        // ResultBox.
        if (objFetch == SuspendState.COROUTINE_SUSPENDED) {
            return objFetch;
        }
        return new ResultBox(objFetch);
    }
}
