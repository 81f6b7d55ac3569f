/*
 * Carries a suspended StateMachine call. On resume, it stores the result, sets the sign bit of
 * label and re-enters execute with itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContinuationBase {
   public Object result;
   public int label;
   public final StateMachine stateMachine;

   public SuspendStateMachine2(StateMachine stateMachine, ContinuationBase completion) {
      this.stateMachine = stateMachine;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
      // untouched.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.stateMachine.execute(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
   }
}
