/*
 * Continuation for a suspend function: invokeSuspend stores the resumed value and re-enters
 * BuiltinSerializers.runSuspend with this object, which keeps label, flow and scope across
 * suspensions.
 */
package unnamed;

public final class CoroutineStateMachine2 extends ContinuationBase {
   public Object result;
   public int label;
   public TaskFlow flow;
   public TaskScope scope;

   public CoroutineStateMachine2(ContinuationBase completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed from a suspension
      this.label |= Integer.MIN_VALUE;
      return BuiltinSerializers.runSuspend(null, this);
   }
}
