/*
 * Executor that posts each runnable to its Handler. When post returns false, a fallback routine is
 * called with the handler. Both mode values take the same path.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
   public final int mode;
   public final Handler handler;

   public PostingExecutor(Handler handler, int mode) {
      this.mode = mode;
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      int mode = this.mode;
      Handler handler = this.handler;
      switch (mode) {
         case 0:
            if (!handler.post(runnable)) {
               ExecutorFallbacks.runDirect(handler);
            }
            return;
         default:
            if (!handler.post(runnable)) {
               ExecutorFallbacks.runDirect(handler);
            }
            return;
      }
   }
}
