/*
 * Lets a child view keep horizontal drags by toggling whether its parent may intercept touches,
 * based on the motion since the finger went down.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final LongHolder startX;
    public final LongHolder startY;

    public SwipeTouchListener(GestureDetector gestureDetector, LongHolder longHolder, LongHolder longHolder2) {
        this.gestureDetector = gestureDetector;
        this.startX = longHolder;
        this.startY = longHolder2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Every event, down included, reaches the gesture detector before any intercept handling.
        this.gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        LongHolder longHolder = this.startX;
        LongHolder longHolder2 = this.startY;
        // Action 0 is down, 1 up, 2 move and 3 cancel; other action values change nothing.
        if (action != 0) {
            if (action == 1 || action == 3) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            } else if (action == 2) {
                // a mostly vertical drag is handed back to the parent
                float fAbs = Math.abs(event.getX() - longHolder.value);
                // Ties keep the parent blocked. From (100,100), a move to (110,130) has dy 30 over
                // dx 10 and releases the parent, while (130,110) keeps it blocked.
                if (Math.abs(event.getY() - longHolder2.value) > fAbs) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            // Returning false never consumes the event, so the view's own touch handling still
            // runs.
            return false;
        }
        longHolder.value = event.getX();
        longHolder2.value = event.getY();
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
