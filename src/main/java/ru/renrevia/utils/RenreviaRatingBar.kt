/*
 * Draws a row of five star drawables whose full, half and empty states follow a float rating, and
 * lets a tap set that rating. XML attributes can replace the drawables, spacing, step size and
 * read-only flag. onMeasure picks a star size from the width and height limits. onSizeChanged lays
 * out the star rectangles at the final height, and onDraw and onTouchEvent both read those
 * rectangles. Every rating change goes through setRating, which clamps the value and redraws.
 */
package ru.renrevia.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ru.renrevia.R

class RenreviaRatingBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        const val initialRating = 0

        /**
         * Clamps to 0..starCount, so -1 becomes 0 and 7 becomes 5, then invalidate schedules
         * onDraw with the new value.
         */
        fun setRating(bar: RenreviaRatingBar, rating: Float) {
            bar.rating = when {
                rating < 0f -> 0f
                rating > bar.starCount -> bar.starCount.toFloat()
                else -> rating
            }
            bar.invalidate()
        }
    }
    private val starCount = 5
    private val starSize = context.resources.getDimension(R.dimen.rating_star_width)
    private var starSpacing = context.resources.getDimension(R.dimen.rating_star_padding)
    /**
     * Row width at the resource star size: a 20-unit star with 4-unit spacing gives 5*20 + 4*4 =
     * 116.
     */
    private val totalWidth get() = starCount * starSize + (starCount - 1) * starSpacing
    private var rating = initialRating.toFloat()
    private var fullDrawable = context.getDrawable(R.drawable.rating_star)
    private var emptyDrawable = context.getDrawable(R.drawable.rating_star_empty)
    private var halfDrawable = context.getDrawable(R.drawable.rating_star_half)
    var listener: OnRatingBarChangeListener? = null
    private var stepSize = 1
    /**
     * The first rectangles use the resource star size; onSizeChanged resets them in place once the
     * height is known.
     */
    private val starRects = Array(starCount) { index ->
        val left = index * starSize + index * starSpacing
        RectF(left, 0f, left + starSize, starSize)
    }
    private var readOnly = false

    init {
        attrs?.let {
            with(context.obtainStyledAttributes(attrs, R.styleable.RenreviaRatingBar)) {
                // Attributes are read by styleable index: 0 empty, 1 full, 2 half, 3 read-only, 4
                // spacing, 5 step size. A missing drawable keeps its default.
                val fullDrawableId = getResourceId(1, 0)
                val emptyDrawableId = getResourceId(0, 0)
                val halfDrawableId = getResourceId(2, 0)
                readOnly = getBoolean(3, false)
                starSpacing = getDimension(4, starSpacing)
                stepSize = getInt(5, 1)
                if (fullDrawableId > 0) fullDrawable = context.getDrawable(fullDrawableId)
                if (emptyDrawableId > 0) emptyDrawable = context.getDrawable(emptyDrawableId)
                if (halfDrawableId > 0) halfDrawable = context.getDrawable(halfDrawableId)
                // The typed array is recycled only after all values are read.
                recycle()
            }
        }
    }

    /**
     * Each star picks a drawable by comparing rating with its 1-based position: for 2.5 with step
     * size 2, stars 1 and 2 are full, star 3 is half, and stars 4 and 5 are empty.
     */
    override fun onDraw(canvas: Canvas) {
        starRects.forEachIndexed { i, rect ->
            when {
                rating >= i + 1 -> { // full
                    fullDrawable!!.bounds = Rect().apply { rect.roundOut(this) }; fullDrawable!!.draw(canvas)
                }
                // Half stars appear only with step size 2; with any other step size, a fractional
                // part falls through to the empty case.
                stepSize == 2 && rating > i && rating < i + 1 -> { // half
                    halfDrawable!!.bounds = Rect().apply { rect.roundOut(this) }; halfDrawable!!.draw(canvas)
                }
                rating < i + 1 -> { // empty
                    emptyDrawable!!.bounds = Rect().apply { rect.roundOut(this) }; emptyDrawable!!.draw(canvas)
                }
            }
        }
    }

    /**
     * Chooses the width from the width spec, derives a star size from it, then lets the height
     * spec fix or shrink that size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val finalWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> if (totalWidth > widthSize) widthSize else totalWidth
            MeasureSpec.UNSPECIFIED -> totalWidth
            else -> throw IllegalStateException("Unreachable")
        }
        // When the width differs from the natural width, stars are resized to fit: finalWidth 200
        // with spacing 5 gives (200 - 20) / 5 = 36.
        var starSize = if (finalWidth == totalWidth) this.starSize else (finalWidth - (starCount - 1) * starSpacing) / starCount
        val heightSize = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        when (heightMode) {
            MeasureSpec.EXACTLY -> starSize = heightSize
            MeasureSpec.AT_MOST -> if (starSize > heightSize) starSize = heightSize
            MeasureSpec.UNSPECIFIED -> { }
            else -> throw IllegalStateException("Unreachable")
        }
        // If the star size changed, the width is rebuilt from it so the row fits the stars; the
        // height is always one star.
        setMeasuredDimension(when {
            starSize != this.starSize -> (starSize * starCount + (starCount - 1) * starSpacing).toInt()
            else -> finalWidth.toInt() }, starSize.toInt()
        )
    }

    /**
     * Rebuilds each star as a square of side h, so drawn stars follow the measured height rather
     * than the resource size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        starRects.forEachIndexed { i, rect ->
            val left = i * h.toFloat() + i * starSpacing
            rect.set(RectF(left, 0f, left + h, h.toFloat()))
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN counts. A read-only bar returns false, so it does not consume the
        // touch.
        if (event == null || readOnly || event.action != MotionEvent.ACTION_DOWN)
            return false
        var newRating = 0f
        val x = event.x
        when {
            // A tap left of the first star gives the lowest step, 0.5 or 1; a tap right of the
            // last star gives the full count.
            x <= starRects.first().left ->
                newRating = if (stepSize == 2) 0.5f else 1f
            x >= starRects.last().right ->
                newRating = starCount.toFloat()
            else ->
                loop@for ((i, rect) in starRects.withIndex()) {
                    // Each hit area extends by one spacing on both sides, so neighbouring areas
                    // overlap and the lowest index wins.
                    val rectLeft = rect.left - starSpacing
                    val rectRight = rect.right + starSpacing
                    val rectCenter = rect.centerX()
                    when {
                        // With step size 2, the left half of an area gives i + 0.5 and the right
                        // half gives i + 1; otherwise the whole area gives i + 1.
                        stepSize == 2 && rectLeft <= x && x <= rectCenter -> newRating = i + 0.5f
                        stepSize == 2 && rectCenter <= x && x <= rectRight ||
                        rectLeft <= x && x <= rectRight -> newRating = i + 1f
                        else -> continue@loop
                    }
                    break@loop
                }
        }
        setRating(this, newRating)
        // The listener gets the clamped rating with fromUser true.
        listener?.onRatingChanged(this, rating, true)
        return true
    }

    /**
     * Both methods have bodies, so a listener may override either one. By default the
     * three-argument form forwards to the one with no arguments.
     */
    interface OnRatingBarChangeListener {
        fun onRatingChanged() {}

        /** What the screens override: the bar, its new rating and whether a tap set it. */
        fun onRatingChanged(ratingBar: RenreviaRatingBar?, rating: Float, fromUser: Boolean) = onRatingChanged()
    }
}

/** The listener setter the screens call. */
fun RenreviaRatingBar.setListener(listener: RenreviaRatingBar.OnRatingBarChangeListener?) {
    this.listener = listener
}
