/*
 * Continuation for VendorSearchViewModel.fetchVendorsPage that keeps an index, a count, a response
 * and a value across suspension points. On resume it stores the result, flags re-entry through the
 * label's sign bit, and calls fetchVendorsPage again with 0 and itself.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public int savedIndex;
    public int savedCount;
    public PagedListContainerResponse response;
    public Object savedValue;
    public Object result;
    public int label;
    public final VendorSearchViewModel owner;

    public SuspendStateMachine(VendorSearchViewModel vendorSearchViewModel, Continuation continuation) {
        super(continuation);
        this.owner = vendorSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchVendorsPage(0, this);
    }
}
