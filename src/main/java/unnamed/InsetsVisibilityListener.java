/*
 * Each time the window insets controller reports a change, copies whether the IME inset type is
 * currently controllable into a shared AtomicBoolean.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int mask) {
        // 8 is the WindowInsets.Type.ime() bit; for example, mask 9 stores true and mask 1 stores
        // false.
        this.imeVisible.set((mask & 8) != 0);
    }
}
