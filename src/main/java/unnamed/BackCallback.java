/*
 * Adapts three kinds of back action to Android's OnBackInvokedCallback, with kind choosing how
 * target is run: 0 invokes a Function0 when it is non-null, 1 calls handleBack on a
 * BackDispatcher, and any other value runs target as a BackRunnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        // target must have the type its kind expects, or the cast throws ClassCastException when
        // back is invoked.
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) target;
                if (function0 != null) {
                    ((Function0) function0).invoke();
                }
                return;

            case 1:
                BackDispatcher mainRouter3 = (BackDispatcher) target;
                mainRouter3.handleBack();
                return;
            default:
                ((BackRunnable) target).run();
                return;

        }

    }
}
