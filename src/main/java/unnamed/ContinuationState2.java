/*
 * Holds the resume state for a suspended call into ModifierUtils.runSuspend. On resume it stores
 * the incoming value, sets the sign bit of labelBits and calls runSuspend again with itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationBase {
   public CoroutineScope2 reducer;
   public Dispatchers nextState;
   public Object result;
   public int labelBits;

   public ContinuationState2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.labelBits |= Integer.MIN_VALUE;
      return ModifierUtils.runSuspend(null, null, this);
   }
}
