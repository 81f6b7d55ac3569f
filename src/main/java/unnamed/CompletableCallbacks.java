/*
 * Completes once: the first complete call records the status, sets completed and calls onCompleted
 * on each registered callback in list order, passing itself. The mode depends on whether the
 * operation is a SyncOperation.
 */
package unnamed;

import java.util.ArrayList;

public class CompletableCallbacks extends AbstractCompletable {
   public int pendingCount;

   public CompletableCallbacks(Operation operation) {
      super(operation);
      if (operation instanceof SyncOperation) {
         this.mode = 2;
      } else {
         this.mode = 3;
      }

   }

   @Override
   public final void complete(int status) {
      // A second call skips everything because completed is already true.
      if (!this.completed) {
         this.completed = true;
         this.status = status;
         ArrayList c = this.callbacks;
         // The size is read once, so callbacks appended during notification are not reached.
         int s = c.size();

         for(int i = 0; i < s; ++i) {
            CompletionCallback cb = (CompletionCallback)c.get(i);
            cb.onCompleted(this);
         }
      }

   }
}
