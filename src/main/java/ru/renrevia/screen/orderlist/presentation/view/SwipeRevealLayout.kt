/*
 * Lets the row be dragged sideways. onInterceptTouchEvent records the press position and the main
 * view's translation, then claims the gesture once the finger has moved more than 16 pixels
 * horizontally. onTouchEvent moves the last child by the drag distance, kept between minus the
 * first child's width and zero. On release or cancel it snaps the child open or shut around the
 * halfway mark through slideTo, which open and close share.
 */
package ru.renrevia.screen.orderlist.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose main (last) child slides left over the action views beneath it, as far as the
 * first child is wide; close() slides it back.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var downX = 0f
    private var startTranslation = 0f

    private val mainView get() = if (childCount > 0) getChildAt(childCount - 1) else null

    private val revealWidth get() = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startTranslation = mainView?.translationX ?: 0f
            }
            MotionEvent.ACTION_MOVE -> return abs(event.x - downX) > TOUCH_SLOP
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val main = mainView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE ->
                main.translationX = (startTranslation + event.x - downX).coerceIn(-revealWidth, 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (main.translationX < -revealWidth / 2) open(true) else close(true)
        }
        return true
    }

    fun open(animation: Boolean) = slideTo(-revealWidth, animation)

    fun close(animation: Boolean) = slideTo(0f, animation)

    private fun slideTo(translation: Float, animation: Boolean) {
        val main = mainView ?: return
        if (animation) main.animate().translationX(translation).start() else main.translationX = translation
    }

    private companion object {
        const val TOUCH_SLOP = 16f
    }
}
