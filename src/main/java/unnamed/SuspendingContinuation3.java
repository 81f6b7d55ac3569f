/*
 * Resumption state for ReviewRepository.requestStatus. r stores the result, sets label's sign bit
 * and calls requestStatus(null, this) again. It passes COROUTINE_SUSPENDED through and wraps any
 * other outcome in a new c79.
 */
package unnamed;

public final class SuspendingContinuation3 extends bk2 {
    public Object result;
    public int label;
    public final ReviewRepository delegate;

    public SuspendingContinuation3(ReviewRepository delegate, bk2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.delegate.requestStatus(null, this);
        return outcome == im2.COROUTINE_SUSPENDED ? outcome : new c79(outcome);
    }
}
