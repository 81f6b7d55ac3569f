/*
 * Display listener that serves one of two targets, chosen by kind. For kind 0 the target is a
 * DisplayCache: every add, change or remove event clears its cached display and metrics under the
 * cache lock, so later readers must reload them. For any other kind the target is a
 * CameraControllerHolder. Only change events act on it, and it refreshes only when the changed
 * display id matches its current default display.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayListenerAdapter implements DisplayManager.DisplayListener {
    public final int kind;
    public final Object target;

    public DisplayListenerAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void onAddedNoop(int i) {}

    private final void onRemovedNoop(int i) {}

    @Override
    public final void onDisplayAdded(int i) {
        switch (this.kind) {
            case 0:
                DisplayCache displayCache = (DisplayCache) this.target;
                // Both fields are cleared inside one lock, so code that syncs on the same lock
                // sees them reset together.
                synchronized (displayCache.lock) {
                    displayCache.display = null;
                    displayCache.metrics = null;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDisplayChanged(int i) {
        switch (this.kind) {
            case 0:
                DisplayCache displayCache = (DisplayCache) this.target;
                synchronized (displayCache.lock) {
                    displayCache.display = null;
                    displayCache.metrics = null;
                }
                return;
            default:
                CameraControllerHolder cameraControllerHolder = (CameraControllerHolder) this.target;
                Display defaultDisplay = cameraControllerHolder.getDefaultDisplay();
                // A null default display, or an event for another display id, is ignored.
                if (defaultDisplay != null && defaultDisplay.getDisplayId() == i) {
                    cameraControllerHolder.refreshDisplay();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDisplayRemoved(int i) {
        switch (this.kind) {
            case 0:
                DisplayCache displayCache = (DisplayCache) this.target;
                synchronized (displayCache.lock) {
                    displayCache.display = null;
                    displayCache.metrics = null;
                }
                return;
            default:
                return;
        }
    }
}
