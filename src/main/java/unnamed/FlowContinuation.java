/*
 * Holds the resume state for FlowSource.collect. On resume it keeps the source, stores the value,
 * sets the label's sign bit and calls collect again with itself.
 */
package unnamed;

public final class FlowContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final FlowSource source;

   public FlowContinuation(FlowSource source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.source.collect(null, this);
   }
}
