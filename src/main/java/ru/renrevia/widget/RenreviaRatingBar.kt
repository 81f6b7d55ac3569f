/*
 * Draws a horizontal row of five stars for a rating from zero to five, optionally in half steps,
 * and lets the user set that rating by touch. XML attributes read in init can replace the three
 * star drawables, the margin and the step mode, and can set an indicator flag that turns touch
 * off. onMeasure derives a star size from the measure specs, and onSizeChanged rebuilds the shared
 * star rectangles from the final height. onDraw and onTouchEvent both read those same rectangles,
 * and ratings from touch go through setRatingClamped before the listener hears of them.
 */
package ru.renrevia.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import ru.renrevia.R

@Suppress("unused")
class RenreviaRatingBar(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Kept within 0 to starsCount by setRatingClamped; onDraw compares it against each star's
     * index.
     */
    private var rating: Float = 0f

    private val starsCount: Int = defaultStarsCount
    private val defaultStarSize: Float = context.resources.getDimension(R.dimen.rating_bar_default_star_size)
    private var starsMargin: Float = context.resources.getDimension(R.dimen.rating_bar_stars_margin)
    /**
     * Computed on each read, so it uses the margin attribute once init has read it. For example,
     * star 20 and margin 4 give 20*5 + 4*4 = 116.
     */
    private val defaultContentWidth: Float get() = defaultStarSize * starsCount + starsMargin * (starsCount - 1)

    private var filledStar: Drawable? = ContextCompat.getDrawable(context, R.drawable.star_filled)
    private var emptyStar: Drawable? = ContextCompat.getDrawable(context, R.drawable.star_empty)
    private var halfStar: Drawable? = ContextCompat.getDrawable(context, R.drawable.star_half)

    /**
     * Only STEP_HALF enables half stars; any other integer from the attribute behaves like whole
     * steps, since the code only tests for equality with STEP_HALF.
     */
    private var stepSize: Int = STEP_ONE

    /**
     * Initial layout from the default star size. Property initializers run before init, so these
     * use the margin from resources, not the XML attribute; onSizeChanged later overwrites each
     * rectangle in place.
     */
    private val starsBounds: Array<RectF> = Array(starsCount) { index ->
        val startX = index * defaultStarSize + index * starsMargin
        RectF(startX, 0f, startX + defaultStarSize, defaultStarSize)
    }
    /**
     * When true, onTouchEvent ignores every event and returns false.
     */
    private var isIndicator = false

    init {
        // Attributes are read only when the view is inflated with an attribute set; otherwise
        // every field keeps its resource default.
        val typedArray: TypedArray? = if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.RenreviaRatingBar
            )
        } else {
            null
        }

        if (typedArray != null) {
            // A resource id of 0 means the attribute is absent, so the default drawable stays in
            // place.
            val filledStarId: Int = typedArray.getResourceId(R.styleable.RenreviaRatingBar_renreviaFilledStar, 0)
            val emptyStarId: Int = typedArray.getResourceId(R.styleable.RenreviaRatingBar_renreviaEmptyStar, 0)
            val halfStarId: Int = typedArray.getResourceId(R.styleable.RenreviaRatingBar_renreviaHalfStar, 0)
            isIndicator = typedArray.getBoolean(R.styleable.RenreviaRatingBar_renreviaIsIndicator, false)
            starsMargin = typedArray.getDimension(R.styleable.RenreviaRatingBar_renreviaStarsMargin, starsMargin)
            stepSize = typedArray.getInt(R.styleable.RenreviaRatingBar_renreviaStepSize, STEP_ONE)

            if (filledStarId > 0) {
                filledStar = ContextCompat.getDrawable(context, filledStarId)
            }
            if (emptyStarId > 0) {
                emptyStar = ContextCompat.getDrawable(context, emptyStarId)
            }
            if (halfStarId > 0) {
                halfStar = ContextCompat.getDrawable(context, halfStarId)
            }

            // The TypedArray must be recycled once all values are read, and nothing may be read
            // from it afterwards.
            typedArray.recycle()
        }
    }

    /**
     * Picks one of three drawables for each star by comparing the rating with the star's index,
     * and draws it into that star's rounded-out bounds. For example, rating 2.5 with half steps
     * gives filled stars 0 and 1, a half star 2 and empty stars 3 and 4; with whole steps star 2
     * is empty instead.
     */
    public override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return

        var i = 0
        for (starBounds in starsBounds) {
            if (rating >= i + 1) {
                val bounds = Rect()
                starBounds.roundOut(bounds)
                // Each drawable must resolve to non-null here, since the double-bang dereference
                // throws otherwise.
                filledStar!!.bounds = bounds
                filledStar!!.draw(canvas)
            } else if (stepSize == STEP_HALF && rating > i && rating < i + 1) {
                val bounds = Rect()
                starBounds.roundOut(bounds)
                halfStar!!.bounds = bounds
                halfStar!!.draw(canvas)
            } else if (rating < i + 1) {
                val bounds = Rect()
                starBounds.roundOut(bounds)
                emptyStar!!.bounds = bounds
                emptyStar!!.draw(canvas)
            }
            i++
        }
    }

    /**
     * Sizes the view so that five square stars and four margins fill the width, then lets the
     * height spec override the star size and derives the width back from the height.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        var height: Float
        var starSize = defaultStarSize

        when (widthMode) {
            // An unconstrained width, or a cap larger than the content, falls back to the default
            // content width.
            MeasureSpec.UNSPECIFIED -> width = defaultContentWidth
            MeasureSpec.AT_MOST -> width = width.coerceAtMost(defaultContentWidth)
            MeasureSpec.EXACTLY -> { /* nothing */ }
            else -> {
                error("Unreachable")
            }
        }

        // Otherwise the star size comes from the available width; for example, width 200 and
        // margin 4 give (200 - 16) / 5 = 36.8.
        if (width != defaultContentWidth) {
            starSize = (width - starsMargin * (starsCount - 1)) / starsCount
        }

        val heightSize = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        // Stars are square, so the height starts as the star size; an exact height replaces it and
        // an upper bound caps it.
        height = starSize
        when (heightMode) {
            MeasureSpec.EXACTLY -> height = heightSize
            MeasureSpec.UNSPECIFIED -> { /* nothing */ }
            MeasureSpec.AT_MOST -> height = height.coerceAtMost(heightSize)
            else -> {
                error("Unreachable")
            }
        }
        // Width follows the final height: height 30 with margin 4 gives 30*5 + 16 = 166. When the
        // height equals the default star size, the width from the width spec is kept.
        width = if (height != defaultStarSize) {
            height * starsCount + starsMargin * (starsCount - 1)
        } else {
            width
        }

        setMeasuredDimension(width.toInt(), height.toInt())
    }

    /**
     * Uses the new height as the side of each square star; for example, h 36 and margin 4 place
     * star 2 from 80 to 116.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        starsBounds.forEachIndexed { index, rectF ->
            val startX = h * index + starsMargin * index
            rectF.set(RectF(startX, 0f, startX + h, h.toFloat()))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Down, move and up are all handled, so dragging updates the rating continuously.
        // Returning true claims the gesture, so later events of it reach this view.
        if ((event != null) && !isIndicator) {
            if ((event.action == MotionEvent.ACTION_DOWN) ||
                (event.action == MotionEvent.ACTION_MOVE) ||
                (event.action == MotionEvent.ACTION_UP)
            ) {
                val x = event.x

                val rating = when {
                    // Touches left of the first star still give the smallest step, so touch never
                    // sets zero.
                    x <= starsBounds.first().left -> {
                        if (stepSize == STEP_HALF) 0.5f else 1f
                    }
                    x >= starsBounds.last().right -> starsCount.toFloat()
                    else -> {
                        // A star's touch area reaches into the margins on both sides;
                        // with half steps its left half gives a half rating
                        var rating = 0f
                        var i = 0
                        for (starBounds in starsBounds) {
                            // Each star's zone runs from one margin before its left edge to one
                            // margin past its right edge, so neighbouring zones overlap; the loop
                            // goes left to right and the first match wins. With stars of 20 and
                            // margin 4, x = 22 falls in star 0's right part and gives 1, while
                            // with half steps x = 30 falls in star 1's left half and gives 1.5.
                            val previousStarClickableAreaEnd = starBounds.left - starsMargin
                            val starClickableAreaEnd = starBounds.right + starsMargin
                            val starHalfEnd = starBounds.centerX()

                            if (stepSize == STEP_HALF && x >= previousStarClickableAreaEnd && x <= starHalfEnd) {
                                rating = i + 0.5f
                                break
                            } else if ((stepSize == STEP_HALF && x >= starHalfEnd && x <= starClickableAreaEnd) ||
                                x >= previousStarClickableAreaEnd && x <= starClickableAreaEnd
                            ) {
                                rating = i + 1f
                                break
                            }
                            i++
                        }
                        rating
                    }
                }
                setRatingClamped(rating)
                // The listener gets the value computed from the touch on every handled event, even
                // when it equals the current rating.
                listener?.onRatingChanged(this, rating, true)

                return true
            }
        }
        return false
    }

    var listener: OnRatingBarChangeListener? = null

    interface OnRatingBarChangeListener {
        fun onRatingChanged(bar: RenreviaRatingBar, rating: Float, fromUser: Boolean)
    }

    companion object {
        private const val STEP_ONE = 1
        private const val STEP_HALF = 2

        private const val defaultStarsCount = 5

        /**
         * Maps null or negative values to 0 and values above starsCount to starsCount, so 7.2
         * becomes 5 and -1 becomes 0, then invalidates so that onDraw repaints.
         */
        @JvmStatic
        fun RenreviaRatingBar.setRatingClamped(rating: Float?) {
            this.rating = when {
                rating == null || rating < 0 -> 0f
                rating > starsCount -> starsCount.toFloat()
                else -> rating
            }
            invalidate()
        }
    }
}
