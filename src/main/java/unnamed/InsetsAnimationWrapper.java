/*
 * Chooses a window-insets animation implementation by API level. On API 30 and later it wraps the
 * platform animation and sets callbacks on the view directly; below that it uses the legacy
 * implementation for both.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

public final class InsetsAnimationWrapper {
    public InsetsAnimationImpl impl;

    public InsetsAnimationWrapper(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = Build.VERSION.SDK_INT >= 30 ? new PlatformInsetsAnimationImpl(PlatformAnimations.createInsetsAnimation(typeMask, interpolator, durationMillis)) : new LegacyInsetsAnimationImpl(typeMask, interpolator, durationMillis);
    }

    public static void setAnimationCallback(View view, InsetsAnimationCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            // A null callback is passed through as null to clear the platform callback, not
            // wrapped.
            view.setWindowInsetsAnimationCallback(callback != null ? new PlatformInsetsCallback(callback) : null);
        } else {
            LegacyInsetsAnimationImpl.setCallback(view, callback);
        }
    }
}
