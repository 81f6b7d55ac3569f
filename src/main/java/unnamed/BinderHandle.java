/*
 * Concrete binder handle that passes its binder, string and int unchanged to the base class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandle extends BinderHandleBase {
    public BinderHandle(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
