/*
 * Continuation for a suspended collect call. On resume it stores the result, sets the top bit of
 * label, and calls owner.collect again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationBase {
   public Object result;
   public int label;
   public final FlowOwner owner;

   public ResultContinuation3(FlowOwner owner, ContinuationHandle completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
