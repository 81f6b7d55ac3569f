/*
 * Continuation for ProductCardViewModel.fetchConfig. invokeSuspend stores the resumed value, sets
 * the sign bit of label to mark a resumption, and re-enters fetchConfig with this same object.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public Object result;
    public int label;
    public final ProductCardViewModel owner;

    public SuspendContinuation4(ProductCardViewModel productCardViewModel, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = productCardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}
