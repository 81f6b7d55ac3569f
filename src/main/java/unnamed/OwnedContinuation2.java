/*
 * Holds the suspended state of AnalyticsEventHandler.sendItem: the label, a cached event and the
 * last result, and on resumption it hands this frame back to sendItem.
 */
package unnamed;

public final class OwnedContinuation2 extends ContinuationBase {
    public AnalyticsEvent2 cache;
    public int label;
    public final AnalyticsEventHandler owner;
    public Object result;

    public OwnedContinuation2(final AnalyticsEventHandler analyticsEventHandler, final ContinuationBase continuation) {
        super(continuation);
        this.owner = analyticsEventHandler;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label is set while its lower state bits are kept, before sendItem is
        // re-entered with a null item.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendItem(null, this);
    }
}
