/*
 * The text is laid out horizontally and then drawn rotated, so measuring and drawing both work
 * with the axes swapped.
 */
package ru.renrevia.androidApp.utils.product

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn turned a quarter counter-clockwise, reading bottom to top: it measures with
 * width and height swapped.
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures as if horizontal and then swaps the result; text 200 px wide and 40 px tall
        // reports 40 by 200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // Colour and drawable state are set by hand because the layout is drawn directly, not
        // through super.onDraw.
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        // Moves the origin to the bottom-left corner; the padding shift that follows applies in
        // the rotated frame.
        canvas.translate(0f, height.toFloat())
        canvas.rotate(-90f)
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }
}
