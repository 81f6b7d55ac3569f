/*
 * Resumes a suspended collect on source. invokeSuspend stores the result, sets label's top bit,
 * and calls collect again. It passes the suspension marker through unchanged and wraps any other
 * outcome in Result.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationBase {
    public int label;
    public final ColdFlow source;
    public Object result;

    public FlowCollectContinuation(ColdFlow flow, ContinuationBase consumer) {
        super(consumer);
        this.source = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.source.collect(null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
