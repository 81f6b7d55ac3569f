/*
 * Draws a row of star drawables for a rating and lets the user set the rating by tapping. The
 * constructor loads default drawables and spacing, lets XML attributes override them, and builds
 * one RectF per star. Those rects drive both onDraw and hit-testing, and onSizeChanged resizes
 * them once the view has a height. Each tap passes its value through the companion setRating,
 * which clamps and redraws, and then the listener is notified.
 */
package ru.renrevia.androidApp.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import ru.renrevia.androidApp.R

class RenreviaRatingBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        /** Min rating value  */
        const val MIN_RATING = 0

        /** Step by full stars  */
        private const val STEP_MODE_FULL = 1
        /** Step by half stars  */
        private const val STEP_MODE_HALF = 2

        /**
         * Clamps value to the range from MIN_RATING to starCount, stores it, then invalidates so
         * onDraw repaints. With five stars, 7 becomes 5 and -1 becomes 0.
         */
        fun setRating(bar: RenreviaRatingBar, value: Float) {
            var value = value
            if (value < MIN_RATING) {
                value = MIN_RATING.toFloat()
            } else if (value > bar.starCount) {
                value = bar.starCount.toFloat()
            }
            bar.rating = value
            bar.invalidate()
        }
    }

    var listener: OnRatingBarChangeListener? = null

    /**
     * Assigning this directly skips the clamp and invalidate that setRating performs.
     */
    var rating = 0f

    /** Number of stars to show in the rating bar  */
    val starCount: Int = 5

    /**
     * The three drawables are set in init from defaults or XML. onDraw dereferences them with !!.
     */
    private var emptyStar: Drawable? = null

    private var halfStar: Drawable? = null

    private var fullStar: Drawable? = null
    /** [RectF] for each of the stars used for drawing and touch events  */
    private val starRects: Array<RectF>

    /**
     * Read only from the dimension resource, never from XML. onMeasure compares against it to
     * decide whether to rescale the stars.
     */
    private var starSize = 0f
    private var totalWidth = 0f

    /** Spacing between stars in pixels  */
    private var starSpacing = 0f

    /** Disable the rating bar, by default the rating bar is enabled  */
    var readOnly: Boolean = false

    /**
     * One of [STEP_MODE_FULL] or [STEP_MODE_HALF]
     */
    var stepMode: Int = STEP_MODE_FULL

    init {
        // Default star size in pixels
        starSize =
            getContext().resources.getDimension(R.dimen.renrevia_star_default_size)

        // Default spacing in pixels
        starSpacing =
            getContext().resources.getDimension(R.dimen.renrevia_star_default_spacing)

        fullStar = context.getDrawable(R.drawable.sdl_ic_ratingbar_star_full)
        emptyStar = context.getDrawable(R.drawable.sdl_ic_ratingbar_star_empty)
        halfStar = context.getDrawable(R.drawable.sdl_ic_ratingbar_star_half)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RenreviaRatingBar,
                0, 0
            )

            // getResourceId returns 0 when the attribute is absent. The checks below treat 0 as
            // "keep the default drawable".
            val fullId = typedArray.getResourceId(
                R.styleable.RenreviaRatingBar_rating_full,
                0
            )
            val emptyId = typedArray.getResourceId(
                R.styleable.RenreviaRatingBar_rating_empty,
                0
            )
            val halfId = typedArray.getResourceId(
                R.styleable.RenreviaRatingBar_rating_half,
                0
            )

            readOnly = typedArray.getBoolean(R.styleable.RenreviaRatingBar_rating_disabled, false)
            starSpacing = typedArray.getDimension(
                R.styleable.RenreviaRatingBar_rating_spacing,
                starSpacing
            )
            // Only the value 2 enables half steps. Every check compares with STEP_MODE_HALF, so
            // any other value behaves as full steps.
            stepMode = typedArray.getInt(
                R.styleable.RenreviaRatingBar_rating_stepMode,
                STEP_MODE_FULL
            ) // Step full star only by default

            if (fullId > 0) {
                fullStar = context.getDrawable(fullId)
            }
            if (emptyId > 0) {
                emptyStar = context.getDrawable(emptyId)
            }
            if (halfId > 0) {
                halfStar = context.getDrawable(halfId)
            }

            typedArray.recycle()
        }

        // With starSize 20 and spacing 4: 5 * 20 + 4 * 4 = 116. This and the rects use the XML
        // spacing when it is set, else the default.
        totalWidth = starSize * starCount + starSpacing * (starCount - 1)
        // Star i starts at i times (starSize + starSpacing). With size 20 and spacing 4, the third
        // star spans 48 to 68.
        starRects = Array(starCount) { index ->
            val starLeft = index * starSize + index * starSpacing
            RectF(starLeft, 0f, starLeft + starSize, starSize)
        }
    }

    /**
     * Handle touch event on star at index
     * @param event The current touch event
     * @return `true` if touch event was handled or else `false`
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false leaves the event to the parent, so a read-only bar never changes its
        // rating or calls the listener.
        if (event == null || readOnly) {
            return false
        }

        // Only ACTION_DOWN sets the rating, so dragging does not update it.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touch outside on the left side
                val touchX = event.x
                var newRating = (when {
                    // A tap at or left of the first star still yields 0.5 or 1. Touch therefore
                    // never sets MIN_RATING; only setRating or a direct assignment can.
                    touchX <= starRects.first().left -> {
                        if (stepMode == STEP_MODE_HALF) {
                            0.5f
                        } else 1f
                    }
                    // Touch outside on the right side
                    touchX >= starRects.last().right -> {
                        starCount.toFloat()
                    }
                    else -> {
                        // Touch inside; the first matching star wins
                        var number = 0f
                        for ((index, starRect) in starRects.withIndex()) {
                            // Each star's hit range is widened by starSpacing on both sides, so
                            // neighbouring ranges overlap. With size 20, spacing 4 and half steps,
                            // x = 22 lands in star 0's right half (10 to 24) and gives 1.0. x = 30
                            // lands in star 1's left half (20 to 34) and gives 1.5.
                            val rectLeft = starRect.left - starSpacing
                            val rectRight = starRect.right + starSpacing
                            val rectMiddle = starRect.centerX()
                            if (stepMode == STEP_MODE_HALF && (touchX in rectLeft..rectMiddle)) {
                                number = index + 0.5f
                                break
                            } else if (stepMode == STEP_MODE_HALF && (touchX in rectMiddle..rectRight) ||
                                touchX >= rectLeft && touchX <= rectRight
                            ) {
                                // In full-step mode the or-branch matches anywhere in the widened
                                // range, so the result is always a whole star count.
                                number = index + 1f
                                break
                            }
                        }
                        number
                    }
                })
                // Routing through setRating keeps the value in range and schedules the redraw
                // before the listener runs.
                setRating(this, newRating)
                // The callback carries no value, so a listener reads the new rating from the bar.
                // It fires on every handled tap, even when the rating is unchanged.
                listener?.run { onRatingChanged() }
                return true
            }
        }
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Each rect is updated in place with set, making every star a square whose side is h; the
        // list that mapIndexed returns is discarded. Later taps hit-test against these sizes,
        // while starSize and totalWidth keep their init values.
        starRects.mapIndexed { index, starRect ->
            val left = index * h + index * starSpacing
            starRect.set(RectF(left, 0f, left + h, h.toFloat()))
        }
    }

    override fun onDraw(canvas: Canvas) {
        // In half mode, rating 2.5 draws stars 0 and 1 full, star 2 half, and stars 3 and 4 empty.
        // In full mode star 2 is empty too, because a star fills only when the rating is at least
        // index + 1.
        starRects.forEachIndexed { index, drawRect ->
            if (rating >= index + 1) {
                fullStar!!.bounds = Rect().apply { drawRect.roundOut(this) }
                fullStar!!.draw(canvas)
            } else if (stepMode == STEP_MODE_HALF && (rating > index && rating < index + 1)) {
                halfStar!!.bounds = Rect().apply { drawRect.roundOut(this) }
                halfStar!!.draw(canvas)
            } else if (rating < index + 1) {
                emptyStar!!.bounds = Rect().apply { drawRect.roundOut(this) }
                emptyStar!!.draw(canvas)
            }
        }
    }

    override fun onMeasure(origWidthMeasureSpec: Int, origHeightMeasureSpec: Int) {
        val widthMeasureSpecMode: Int = MeasureSpec.getMode(origWidthMeasureSpec)
        val heightMeasureSpecMode: Int = MeasureSpec.getMode(origHeightMeasureSpec)

        var specWidth: Float = MeasureSpec.getSize(origWidthMeasureSpec).toFloat()
        var specHeight: Float = MeasureSpec.getSize(origHeightMeasureSpec).toFloat()
        val widthAntHeightNeeded = totalWidth

        // EXACTLY keeps the parent's width. AT_MOST shrinks to the natural width when it fits,
        // otherwise keeps the limit. UNSPECIFIED takes the natural width.
        when (widthMeasureSpecMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST ->
                if (!(widthAntHeightNeeded > specWidth)) {
                    specWidth = widthAntHeightNeeded
                }
            MeasureSpec.UNSPECIFIED ->
                specWidth = widthAntHeightNeeded
            else -> throw IllegalStateException("Unreachable")
        }


        // calculate width needed for each star
        var starWidth: Float = starSize
        if (specWidth != widthAntHeightNeeded) {
            // With specWidth 200, five stars and spacing 4: (200 - 4 * 4) / 5 = 36.8.
            starWidth = (specWidth - starSpacing * (starCount - 1)) / starCount
        }
        // The height then limits the star side: an exact height sets it outright, and an at-most
        // height only caps it.
        when (heightMeasureSpecMode) {
            MeasureSpec.EXACTLY -> {
                starWidth = specHeight
            }
            MeasureSpec.AT_MOST ->
                if (starWidth > specHeight) {
                    starWidth = specHeight
                }
            MeasureSpec.UNSPECIFIED -> {
            }
            else -> throw IllegalStateException("Unreachable")
        }


        // calculate the height and width
        if (starWidth != starSize) {
            // The measured height becomes the star side, and the width is rebuilt from it.
            // Example: width EXACTLY 200 and height AT_MOST 30, with size 20 and spacing 4, give a
            // side of 36.8. That is capped to 30, so the bar measures 166 by 30.
            specHeight = starWidth
            specWidth = specHeight * starCount + starSpacing * (starCount - 1)
        }
        // toInt truncates, so a star side of 36.8 reports a height of 36.
        setMeasuredDimension(specWidth.toInt(), starWidth.toInt())
    }

    /**
     * The callback to be executed when the rating has changed.
     */
    interface OnRatingBarChangeListener {
        fun onRatingChanged()
    }
}
