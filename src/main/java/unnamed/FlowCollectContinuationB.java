/*
 * Same resume pattern over SubscriptionApi.subscribe, called with two null arguments: the result
 * is saved, label's sign bit is set, COROUTINE_SUSPENDED passes through and any other value is
 * wrapped in c79.
 */
package unnamed;

public final class FlowCollectContinuationB extends ContinuationBase {
  public Object result;
  public int label;
  public final SubscriptionApi flow;

  public FlowCollectContinuationB(SubscriptionApi flow, ContinuationBase continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    Object obj = flow.subscribe(null, null, this);
    if (obj == im2.COROUTINE_SUSPENDED) {
      return obj;
    }
    return new c79(obj);
  }
}
