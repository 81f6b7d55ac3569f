/*
 * Moves a ViewPager by one page by simulating a drag instead of setting the item. A ValueAnimator
 * runs from 0 to the pager width minus the leading padding over 550 ms, with acceleration. Each
 * update passes the change since the previous value to fakeDragBy. Ending or cancelling the
 * animation ends the fake drag, so the pager settles on a page.
 */
package ru.renrevia.screen.categoryadditional.presentation.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.viewpager.widget.ViewPager
import ru.renrevia.utils.hmsgms.Crash

const val PAGER_TRANSITION_DURATION_MS = 550L

fun ViewPager.animatePagerTransition(forward: Boolean) {
    val animator = ValueAnimator.ofInt(0, this.width - if (forward) this.paddingLeft else this.paddingRight)
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {}
        override fun onAnimationEnd(animation: Animator?) {
            try {
                endFakeDrag()
            } catch (e: Exception) {
            }
        }
        override fun onAnimationCancel(animation: Animator?) {
            endFakeDrag()
        }
        override fun onAnimationStart(animation: Animator?) {}
    })
    animator.interpolator = AccelerateInterpolator()
    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
        private var oldDragPosition = 0
        override fun onAnimationUpdate(animation: ValueAnimator) {
            try {
                val dragPosition = animation.animatedValue as Int
                val dragOffset = dragPosition - oldDragPosition
                oldDragPosition = dragPosition

                // A forward move drags leftward. For example, values 0, 100 and 300 give
                // fakeDragBy(-100f) and then fakeDragBy(-200f).
                fakeDragBy(dragOffset * if(forward) -1f else 1f)
            } catch (e: Exception) {
                Crash.recordException(e, "ViewPagerExtention")
            }
        }
    })
    animator.duration = PAGER_TRANSITION_DURATION_MS
    // The fake drag must begin before the animator starts calling fakeDragBy.
    beginFakeDrag()
    animator.start()
}
