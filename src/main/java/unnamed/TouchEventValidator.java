/*
 * Stateless singleton that checks whether a pointer's raw X and Y are both finite, rejecting NaN
 * and infinite coordinates.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventValidator {
    public static final TouchEventValidator INSTANCE = new TouchEventValidator();

    public final boolean isFiniteRawPointer(MotionEvent event, int pointerIndex) {
        return Float.isFinite(event.getRawX(pointerIndex)) && Float.isFinite(event.getRawY(pointerIndex));
    }
}
