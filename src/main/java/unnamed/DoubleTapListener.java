/*
 * Tracks finger releases on a view and passes each one to a shared DoubleTapHandler, keeping that
 * handler's recentTap flag and lastTapTime up to date between calls.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements View.OnTouchListener {
    public final DoubleTapHandler $onDoubleTap;

    public DoubleTapListener(DoubleTapHandler handler) {
        this.$onDoubleTap = handler;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            long jUptimeMillis = SystemClock.uptimeMillis() - this.$onDoubleTap.lastTapTime;
            // The flag is cleared when more than 300 ms have passed or the clock reads earlier
            // than the last tap. For example, taps at 1000 and then 1250 give 250, so the flag is
            // kept.
            if (jUptimeMillis < 0 || jUptimeMillis > 300) {
                this.$onDoubleTap.recentTap = false;
            }
            this.$onDoubleTap.handleTap();
            DoubleTapHandler handler = this.$onDoubleTap;
            handler.recentTap = true;
            handler.lastTapTime = SystemClock.uptimeMillis();
        }
        return false;
    }
}
