/*
 * Configures a com.google.android.gms client base class for one remote service. i() and j() return
 * the service interface descriptor and the start action, f() returns a fixed integer, d() returns
 * the yhd.c array, and k() returns true. a(IBinder) turns a null binder into null. It uses the
 * local implementation from queryLocalInterface when that is an nkc, and otherwise wraps the
 * binder in a new nkc with the same descriptor.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class NotificationTelemetryClient extends com.google.android.gms.common.internal.a {
    public NotificationTelemetryClient(Context context, Looper looper, int i, ba2 clientSettings, wt4 connectedListener, xt4 failedListener) {
        super(context, looper, i, clientSettings, connectedListener, failedListener);
    }

    @Override
    public final int f() {
        return 253600000;
    }

    @Override
    public final String i() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String j() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final ux3[] d() {
        return yhd.c;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final IInterface a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        if (queryLocalInterface instanceof nkc) {
            return (nkc) queryLocalInterface;
        }
        return new nkc(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 0);
    }
}
