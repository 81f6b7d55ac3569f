/*
 * Configures an optional Window when invoked, choosing by mode. Mode 0 anchors the window at the
 * bottom, full width, transparent and not dimmed; any other mode turns off window animations and
 * sets the dim amount to zero. Both branches return Unit.INSTANCE, even when the window is null.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowConfigurer implements Function0 {
    public final int mode;
    public final Window window;

    public WindowConfigurer(final Window window, final int n) {
        this.mode = n;
        this.window = window;
    }

    @Override
    public final Object invoke() {
        Unit unit = null;
        switch (mode) {
            default: {
                final Window invoke = this.window;
                if (invoke != null) {
                    invoke.setWindowAnimations(0);
                    invoke.setDimAmount(0.0f);
                    unit = Unit.INSTANCE;
                }
                // unit is still null only when the window was null, so both paths return
                // Unit.INSTANCE.
                if (unit == null) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return unit;
            }
            case 0: {
                // Bottom-anchored, full-width, transparent, non-dimming window
                final Window invoke2 = this.window;
                if (invoke2 != null) {
                    invoke2.setGravity(80);
                    invoke2.setBackgroundDrawable(new ColorDrawable(0));
                    invoke2.clearFlags(2);
                    invoke2.addFlags(8);
                    // Clearing the decor view's padding keeps it from narrowing the full-width
                    // layout set next.
                    invoke2.getDecorView().setPadding(0, 0, 0, 0);
                    invoke2.setLayout(-1, -2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
