/*
 * Continuation that resumes PageRepository.fetchPage: it keeps the resumed value, sets label's
 * sign bit and calls fetchPage(0, 0, this) again; COROUTINE_SUSPENDED passes through, other
 * results are wrapped in c79.
 */
package unnamed;

public final class FetchContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final PageRepository repository;

    public FetchContinuation2(PageRepository repository, ContinuationBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        Object result = this.repository.fetchPage(0, 0, this);

        if (result == im2.COROUTINE_SUSPENDED) {
            return result;
        }

        return new c79(result);
    }
}
