/*
 * Callback that passes each received Status, with the stored result value and pending request, to
 * StatusResults.complete.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter extends StatusCallback {
   public final Object result;
   public final PendingRequest callback;

   public StatusCallbackAdapter(Boolean result, PendingRequest callback) {
      super();
      this.result = result;
      this.callback = callback;
   }

   @Override
   public final void onResult(Status status) {
      StatusResults.complete(status, this.result, this.callback);
   }
}
