/*
 * Makes a view draggable by touch while keeping it inside a screen-sized box, and runs an extra
 * callback on every touch event.
 */
package tech.belbedex.advertisingsdk.internal.common

import android.view.MotionEvent
import android.view.View

internal class ConstraintTouchListener(
    private val screenWidth: Int,
    private val screenHeight: Int,
    val action : () -> Unit = {}
) : View.OnTouchListener {
    private var dX: Float = 0F
    private var dY: Float = 0F

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // This runs before the action check, so it fires on every action, and the listener always
        // consumes the event.
        action.invoke()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the offset from finger to view. For example, view.x 100 and rawX 150 give
                // dX -50, so moving the finger to 250 places the view at 200.
                dX = view.x - event.rawX
                dY = view.y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX + dX
                val y = event.rawY + dY

                // Bounds are strict and a failing move is skipped, not clamped, so the view stops
                // short of every edge.
                if (x > 0 && x < screenWidth - view.width && y > 0 && y < screenHeight - view.height) {
                    view.animate()
                        .x(x)
                        .y(y)
                        .setDuration(0)
                        .start()
                }

            }
        }
        return true
    }
}
