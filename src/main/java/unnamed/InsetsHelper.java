/*
 * Thin static wrappers around platform window-insets APIs, so callers reach them through one
 * class.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class InsetsHelper {
    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        // Mask 8 is WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, so only that flag
        // changes: passing 8 sets light status bars and 0 clears it.
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        // Mask 16 is APPEARANCE_LIGHT_NAVIGATION_BARS; pass 16 to enable and 0 to disable.
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void noop() {
    }
}
