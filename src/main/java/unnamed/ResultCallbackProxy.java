/*
 * Delivers one connection result to a subclass through onResult, then detaches itself from its
 * client. deliver reads the pending flag under the object's lock and reports an outcome based on
 * statusCode and isSuccess. It then marks the proxy delivered and calls unregister, which clears
 * pending and removes the proxy from lockedClient.p.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;

public abstract class ResultCallbackProxy {
    public boolean delivered;
    public final com.google.android.gms.common.internal.a client;
    public final int statusCode;
    public final Bundle extras;
    public final com.google.android.gms.common.internal.a lockedClient;

    /**
     * invalidate sets this to null, and once it is null deliver skips the result and only marks
     * and unregisters.
     */
    public Boolean pending;

    public ResultCallbackProxy(com.google.android.gms.common.internal.a client, int statusCode, Bundle extras) {
        this.client = client;
        this.lockedClient = client;
        this.pending = true;
        this.delivered = false;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    public final void deliver() {
        Boolean pendingState;

        synchronized (this) {
            pendingState = this.pending;
            // A second call only logs a warning and carries on.
            if (this.delivered) {
                String name = toString();
                StringBuilder sb = new StringBuilder(name.length() + 47);
                sb.append("Callback proxy ");
                sb.append(name);
                sb.append(" being reused. This is not safe.");
                Log.w("GmsClient", sb.toString());
            }
        }

        if (pendingState != null) {
            com.google.android.gms.common.internal.a client = this.client;
            int statusCode = this.statusCode;
            // Status 0 reports nothing when isSuccess holds and otherwise reports an outcome with
            // code 8. Any other status is reported as is, with the PendingIntent stored in extras
            // under "pendingIntent" when extras exist.
            if (statusCode == 0) {
                if (!isSuccess()) {
                    client.r(1, null);
                    onResult(new ConnectionOutcome(8, null, null));
                }
            } else {
                client.r(1, null);
                Bundle extras = this.extras;
                PendingIntent pendingIntent = extras != null
                        ? (PendingIntent) extras.getParcelable("pendingIntent")
                        : null;
                onResult(new ConnectionOutcome(statusCode, pendingIntent, null));
            }
        }

        synchronized (this) {
            this.delivered = true;
        }

        unregister();
    }

    public abstract void onResult(ConnectionOutcome status);

    public abstract boolean isSuccess();

    public final void unregister() {
        invalidate();
        com.google.android.gms.common.internal.a clientObj = this.lockedClient;
        ResultCallbackProxy self = this;

        synchronized (clientObj.p) {
            clientObj.p.remove(self);
        }
    }

    public final void invalidate() {
        synchronized (this) {
            this.pending = null;
        }
    }
}
