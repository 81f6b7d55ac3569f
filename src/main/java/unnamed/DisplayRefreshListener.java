/*
 * Abstract DisplayManager listener holding a Choreographer and two volatile nanosecond timestamps;
 * subclasses implement onFrame and the no-argument onDisplayChanged, and display add and remove
 * events are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayRefreshListener implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    public volatile long lastRefreshNanos;
    public volatile long lastVsyncNanos;

    public DisplayRefreshListener(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        // Both timestamps start at Long.MIN_VALUE + 1.
        this.lastRefreshNanos = -9223372036854775807L;
        this.lastVsyncNanos = -9223372036854775807L;
    }

    public abstract void onDisplayChanged();

    public abstract void onFrame();

    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }
}
