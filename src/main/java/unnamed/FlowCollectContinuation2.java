/*
 * Resumable continuation for fetchBrandPageContent: each resume saves the result, sets the sign
 * bit of label, and calls fetchBrandPageContent again with itself, passing COROUTINE_SUSPENDED
 * straight back and wrapping any other value in c79.
 */
package unnamed;

public final class FlowCollectContinuation2 extends ContinuationBase {
  public Object result;
  public int label;
  public final FetchFilteredPagedListContinuation flow;

  public FlowCollectContinuation2(FetchFilteredPagedListContinuation flow, ContinuationBase continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    Object obj = flow.fetchBrandPageContent(null, this);
    if (obj == im2.COROUTINE_SUSPENDED) {
      return obj;
    }
    return new c79(obj);
  }
}
