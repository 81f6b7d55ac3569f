/*
 * Pairs a Handler with the callback meant to be posted to it, plus a mutable posted flag. The flag
 * starts false, and nothing here changes it.
 */
package unnamed;

import android.os.Handler;

public final class HandlerCallbackHolder {
   public boolean posted;
   public final Handler handler;
   public final PendingCallback callback;

   public HandlerCallbackHolder(Handler handler, PendingCallback callback) {
      this.handler = handler;
      this.callback = callback;
   }
}
