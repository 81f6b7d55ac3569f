/*
 * Continuation for owner.runSessionLoop. invokeSuspend saves the resumed result and sets the sign
 * bit of label. It then re-enters the loop with itself and always returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class CoroutineSuspender extends ContinuationBase {
  public Object result;
  public int label;
  public final TextInputConnectionHolder owner;

  public CoroutineSuspender(TextInputConnectionHolder owner, ContinuationBase continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    owner.runSessionLoop(null, this);
    return SuspendState.COROUTINE_SUSPENDED;
  }
}
