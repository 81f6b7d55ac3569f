/*
 * Draws a row of tappable stars and turns touches into a whole-number rating. A pointer loop on
 * the Row maps each event's x position to a star, writes the new rating into local state and
 * reports it through onRatingChange. The same loop records which star is held, so that star grows
 * to 1.2x and stars up to the rating are drawn filled. The local rating is seeded once from the
 * rating argument, so later changes to that argument do not reset it.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    starSize: Dp = 24.dp,
    steps: Int = 5,
    spacing: Dp = 2.dp,
    activeColor: Color = RenreviaTheme.colors.iconSeparator,
    inactiveColor: Color = RenreviaTheme.colors.iconYellow,
    onRatingChange: (Float) -> Unit,
) {
    // Clamped to 0..steps for the first draw; touch input afterwards only writes values from 1 to
    // steps.
    val rating = remember { mutableFloatStateOf(rating.coerceIn(0f, steps.toFloat())) }
    // Zero-based index of the star currently held, or -1 when no star should be enlarged.
    val selectedStep = remember { mutableIntStateOf(-1) }
    val haptic = LocalHapticFeedback.current

    Row(
        modifier = modifier
            .pointerInput(starSize, spacing, steps) {
                // The pointerInput keys restart this loop when starSize, spacing or steps change,
                // so the clamping below uses the current step count.
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Main)
                        // Only the first change supplies the position used for the star.
                        val change = event.changes.firstOrNull()
                        if (change != null) {
                            val starSizePx = starSize.toPx()
                            val spacingPx = spacing.toPx()
                            // Width of one star plus the gap after it; dividing x by it gives a
                            // fractional slot index.
                            val starAndSpacerPx = starSizePx + spacingPx

                            // Index of the star under the pointer, derived from its horizontal position
                            val position = change.position
                            // Example at density 1 with 24dp stars and 2dp spacing: a slot is
                            // 26px, so x = 60 gives 2.31. A pointer left of the row clamps to 0,
                            // and one past the end clamps to steps - 1.
                            val newRating = (position.x / starAndSpacerPx).coerceIn(0f, steps - 1f)
                            // floor turns 2.31 into index 2, the star under the pointer.
                            val roundedRating = floor(newRating).toInt()
                            // Index 2 becomes rating 3, so any touch selects at least one star.
                            val selectedRating = (roundedRating + 1).toFloat().coerceIn(1f, steps.toFloat())

                            when (event.type) {
                                // A press commits the rating at once, enlarges the touched star
                                // and plays a long-press haptic.
                                PointerEventType.Press -> {
                                    rating.floatValue = selectedRating
                                    onRatingChange(selectedRating)
                                    selectedStep.intValue = roundedRating
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                }
                                // Dragging with the pointer down updates the rating continuously
                                // and moves the enlarged star. Moving without a press only clears
                                // the highlight.
                                PointerEventType.Move -> {
                                    if (event.changes.last().pressed) {
                                        rating.floatValue = selectedRating
                                        onRatingChange(selectedRating)
                                        selectedStep.intValue = roundedRating
                                    } else {
                                        selectedStep.intValue = -1
                                    }
                                }
                                // Release commits the star under the final position and shrinks it
                                // back.
                                PointerEventType.Release -> {
                                    rating.floatValue = selectedRating
                                    onRatingChange(selectedRating)
                                    selectedStep.intValue = -1
                                }

                                else -> {
                                    // Other event types, such as enter, exit or scroll, clear the
                                    // highlight unless a pointer is still down.
                                    if (!event.changes.last().pressed) {
                                        selectedStep.intValue = -1
                                    }
                                }
                            }
                        } else {
                            // An event with no changes also clears the highlight.
                            selectedStep.intValue = -1
                        }
                    }
                }
            },
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        (1..steps).forEach { step ->
            val filled = rating.floatValue >= step
            // Only the star whose index equals selectedStep animates to 1.2x; the others animate
            // back to 1x.
            val scale by animateFloatAsState(
                targetValue = if (selectedStep.intValue == step - 1) 1.2f else 1f,
                label = "starScale"
            )

            // Star applies size(starSize) to this modifier as well, so the scale acts on a
            // fixed-size star.
            Star(
                modifier = Modifier
                    .size(starSize)
                    .scale(scale),
                starSize = starSize,
                filled = filled,
                activeColor = activeColor,
                inactiveColor = inactiveColor
            )
        }
    }
}
