/*
 * Holds the label, the last result and the saved locals of ItemProcessor.process between
 * suspensions, so that process can continue where it stopped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ProcessContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public ProcessState state;
   public RequestBuilder2 scope;
   public ProcessSource source;
   public List items;
   public Object value;
   public Iterator iterator;
   
   public ProcessContinuation(Continuation2 completion) {
      super(completion);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resume. process then reuses this object and
      // reads its state back from these fields instead of from the null arguments.
      this.label |= Integer.MIN_VALUE;
      return ItemProcessor.process(null, null, null, null, null, this);
   }
}
