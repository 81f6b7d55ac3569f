/*
 * Carries the state of a paused AllItemsViewModel.fetchPage call. Its fields keep saved counters,
 * a page response and a value between steps. Resuming stores the incoming result, sets the top bit
 * of label, and re-enters fetchPage with this same object.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationBase {
    public int savedCount;
    public int savedIndex;
    public PagedListContainerResponse savedState;
    public Object savedValue;
    public Object result;
    public int label;
    public final AllItemsViewModel owner;

    public SuspendContinuation6(AllItemsViewModel allItemsViewModel0, zj2 continuation0) {
        super(continuation0);
        this.owner = allItemsViewModel0;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        return this.owner.fetchPage(0, this);
    }
}
