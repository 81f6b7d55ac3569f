/*
 * Runs one of three suspending animations chosen by i, casting target and payload to the types
 * that branch needs.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private suspend fun PulseAnimationSuspend(
    i: Int,
    target: Any,
    value: Float,
    payload: Any
) {
    when (i) {
        0 -> {
            (target as ScrollAnimator).animateScrollBy(value, payload as ScrollAnimationSpec)
        }
        1 -> {
            (target as PulseState).scale.animateTo(value, payload as AnimationSpec<Float>)
        }
        else -> {
            // Any i other than 0 or 1 plays a pulse: an 80 ms tween to value, then a spring back
            // to 1f, and payload is set to false only after both animations complete.
            with(target as Animatable<Float, AnimationVector1D>) {
                animateTo(value, tween(durationMillis = 80, easing = PulseEasing))
                // Spring back to the resting value
                animateTo(
                    1f,
                    animationSpec = spring(dampingRatio = 0.75f, stiffness = 1500f)
                )
                (payload as MutableState<Boolean>).value = false
            }
        }
    }
}
