/*
 * A mutable pair of a HandlerCallback and an Android Handler; both fields are public and stay null
 * until assigned.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
   public HandlerCallback callback;
   public Handler handler;
}
