/*
 * Forwards each call of a, with its argument, to a static method chosen by mode. Mode 0 calls J4.a
 * with the target cast to an Android ResultReceiver; any other mode calls v3.a with the target
 * cast to v3.
 */
package unnamed;

import android.os.ResultReceiver;

import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.J4;

public final class ReceiverCallback implements io.appmetrica.analytics.impl.sg {
    public final int mode;
    public final Object target;

    public ReceiverCallback(int i, Object o) {
        this.mode = i;
        this.target = o;
    }

    @Override
    public final void a(Ag ag) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                J4.a((ResultReceiver) obj, ag);
                break;
            default:
                io.appmetrica.analytics.impl.v3.a((io.appmetrica.analytics.impl.v3) obj, ag);
                break;
        }
    }
}
