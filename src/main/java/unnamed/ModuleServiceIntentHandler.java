/*
 * Forwards each received intent, together with the stored lifecycle observer, to one of two static
 * handlers in the AppMetrica implementation package, chosen by kind.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.Y1;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class ModuleServiceIntentHandler implements Y1 {
    public final ModuleServiceLifecycleObserver observer;
    public final int kind;

    public ModuleServiceIntentHandler(ModuleServiceLifecycleObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void a(Intent intent) {
        // Kind 0 routes to od.a, and every other kind routes to od.b.
        switch(this.kind) {
            case 0:
                io.appmetrica.analytics.impl.od.a(this.observer, intent);
                return;
            default:
                io.appmetrica.analytics.impl.od.b(this.observer, intent);
        }

    }
}
