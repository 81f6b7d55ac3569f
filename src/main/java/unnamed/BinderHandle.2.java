/*
 * Passes the binder, string and int unchanged to BinderHandleBase's constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandle extends BinderHandleBase {
    public BinderHandle(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
