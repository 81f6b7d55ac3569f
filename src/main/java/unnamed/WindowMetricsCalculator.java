/*
 * Stateless DimensionProvider and FormatSource that reads window bounds and density from the
 * platform WindowManager. UI and APPLICATION are two instances with identical behavior.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements DimensionProvider, FormatSource {
    public static final WindowMetricsCalculator UI = new WindowMetricsCalculator();
    public static final WindowMetricsCalculator APPLICATION = new WindowMetricsCalculator();

    @Override
    public WindowMetrics computeWindowMetrics(Context context, DimensionProvider provider) {
        WindowManager windowManager;
        // A UI context supplies its own window manager; any other context falls back to the
        // application context's.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public float resolveDimension(Context context) {
        // Skips the UI-context check and asks the given context directly.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
