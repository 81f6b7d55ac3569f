/*
 * Detects multi-touch pan, zoom and rotation from raw pointer events, and reports per-event deltas
 * once the accumulated motion passes the touch slop. detectCustomTransformGestures handles one
 * gesture per loop. It waits for a first down and tracks one pointer for onUp. It accumulates
 * changes until the slop is crossed, then forwards each non-empty change to onGesture.
 * enableTransformGestures installs that detector with a no-op callback and restarts it whenever
 * isEnabled changes.
 */
package ru.renrevia.androidApp.utils.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastFirstOrNull

import kotlin.math.abs

suspend fun PointerInputScope.detectCustomTransformGestures(
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
    onDown: (PointerInputChange) -> Unit = {},
    onUp: (PointerInputChange) -> Unit = {},
) {
    awaitEachGesture {
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        var lockedToPanZoom = false

        // requireUnconsumed = false lets a down that another handler already consumed still start
        // a gesture here.
        val down = awaitFirstDown(requireUnconsumed = false)
        onDown(down)
        var pointerId = down.id
        var up = down

        do {
            val event = awaitPointerEvent()
            // If any change in the event was consumed elsewhere, this event gets no callbacks and
            // the loop ends, but onUp still runs with the last tracked change.
            val canceled = event.changes.fastAny { it.isConsumed }
            if (!canceled) {
                val pointerInputChange =
                    event.changes.fastFirstOrNull { it.id == pointerId } ?: event.changes.first()
                pointerId = pointerInputChange.id
                up = pointerInputChange

                val zoomChange = event.calculateZoom()
                val rotationChange = event.calculateRotation()
                val panChange = event.calculatePan()
                // Passed as useCurrent to the centroid helpers, so the centroid and its size come
                // from the pointers' previous positions rather than their current ones.
                val effectiveWeak = false

                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan += panChange

                    val centroidSize = event.calculateCentroidSize(effectiveWeak)
                    // Converts the accumulated zoom into pixels for comparison with touchSlop,
                    // e.g. a zoom of 1.1 with a centroid size of 100 px gives 10 px.
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    // Converts degrees into arc length at the centroid distance, e.g. 10° at a
                    // centroid size of 100 px gives about 17.5 px.
                    val rotationMotion =
                        abs(rotation * kotlin.math.PI.toFloat() * centroidSize / 180f)
                    val panMotion = pan.getDistance()

                    if (zoomMotion > touchSlop ||
                        rotationMotion > touchSlop ||
                        panMotion > touchSlop
                    ) {
                        pastTouchSlop = true
                        // lockedToPanZoom is never set to true, so effectiveRotation below always
                        // equals rotationChange.
                        lockedToPanZoom = false
                    }
                }

                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(effectiveWeak)
                    val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                    // The deltas sent are per event, not accumulated, and events with no change at
                    // all are skipped.
                    if (effectiveRotation != 0f || zoomChange != 1f || panChange != Offset.Zero) {
                        onGesture(centroid, panChange, zoomChange, effectiveRotation)
                    }
                }
            }
        } while (!canceled && event.changes.fastAny { it.pressed })
        // Receives the last tracked change, whether the gesture ended by release or by
        // cancellation.
        onUp(up)
    }
}

fun Modifier.enableTransformGestures(
    isEnabled: Boolean = true,
) = composed {
    // Keying on isEnabled restarts the block when the flag changes; when it is false, the block
    // returns at once and no gestures are tracked.
    this.pointerInput(isEnabled) {
        if (isEnabled) {
            // The code never calls consume, so with a no-op callback this detector only observes
            // and leaves events to other handlers.
            detectCustomTransformGestures(onGesture = { _, _, _, _ -> })
        }
    }
}
