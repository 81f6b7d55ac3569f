/*
 * Settles a swipe once the gesture ends. It marks the element visible and snaps the animatable to
 * the current offset. It then animates with a 150 tween toward the left edge, the right edge or
 * zero, depending on where the offset lies against the threshold.
 */
package unnamed

class SwipeAnimationContinuation(
    private val animatable: FloatAnimatable,
    private val threshold: Float,
    private val maxOffset: Float,
    private val isVisibleState: MutableStateHolder<Boolean>,
    private val offsetValue: FloatStateHolder,
    private val swipeDirection: MutableStateHolder<SwipeDirection>
) {
    suspend fun run() {
        isVisibleState.setValue(true)
        val currentOffset = offsetValue.get()
        animatable.snapTo(currentOffset)

        val finalOffset = offsetValue.get()
        // For example, with threshold 50 an offset of -80 goes to -maxOffset, 80 goes to
        // maxOffset, and 30 returns to zero.
        if (finalOffset < -threshold) {
            animatable.animateTo(-maxOffset, ColorUtils2.tweenSpec(150))
            swipeDirection.setValue(SwipeDirection.SwipeLeft)
        } else if (offsetValue.get() > threshold) {
            animatable.animateTo(maxOffset, ColorUtils2.tweenSpec(150))
            swipeDirection.setValue(SwipeDirection.SwipeRight)
        } else {
            // Only this middle case zeroes the stored offset and sets visibility false; the two
            // edge cases record a direction instead.
            animatable.animateTo(0f, ColorUtils2.tweenSpec(150))
            offsetValue.set(0f)

            // Return to original position if not swiped enough
            isVisibleState.setValue(false)
        }
    }
}
