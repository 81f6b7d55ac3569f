/*
 * Renders a round badge bitmap for MapKit icons: a border circle, a filled circle inside it and
 * centered text. All sizes scale with the system display density. The id is built from the text
 * and the three colors, so identical badges get the same id.
 */
package ru.renrevia.androidApp.utils.maps

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.yandex.runtime.image.ImageProvider

import kotlin.math.abs
import kotlin.math.sqrt

class TextImageProvider(
    private val textColor: Int,
    private val fillColor: Int,
    private val borderColor: Int,
    private val text: String?
) : ImageProvider() {

    /**
     * The id depends on the text and the three colors.
     */
    override fun getId(): String {
        // For example, text "5" gives "text_5_" followed by the three color ints, and null text
        // gives "text_null_…".
        return "text_${text}_${textColor}_${fillColor}_${borderColor}"
    }

    override fun getImage(): Bitmap? {
        val metrics = Resources.getSystem().displayMetrics
        val density = metrics.density
        val paint = Paint()
        paint.setTextSize(15.0f * density)
        paint.setColor(textColor)
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val textWidth = paint.measureText(text ?: "")
        val fontMetrics = paint.fontMetrics
        val textHeight = abs(fontMetrics.bottom) + abs(fontMetrics.top)
        val strokeWidth = 3.0f * density
        // The inner radius is half the text box diagonal plus the stroke width, so the text
        // rectangle fits inside the circle, e.g. width 30 and height 40 give a diagonal of 50 and
        // a radius of 25 plus the stroke.
        val ellipseWidth = sqrt((textWidth * textWidth + textHeight * textHeight).toDouble())
            .toFloat() / 2f + strokeWidth
        // The outer radius adds another stroke width, so the visible border ring is strokeWidth
        // wide.
        val ellipseHeight = strokeWidth + ellipseWidth
        // The bitmap side is the outer diameter rounded to the nearest pixel.
        val size = (2.0f * ellipseHeight + 0.5).toInt()
        val bitmap = Bitmap.createBitmap(
            size,
            size,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val circlePaint = Paint()
        circlePaint.isAntiAlias = true
        val center = (size / 2).toFloat()
        circlePaint.setColor(borderColor)
        // The border circle is drawn first and the fill circle covers its middle, so the order
        // cannot be swapped.
        canvas.drawCircle(
            center, center,
            ellipseHeight, circlePaint
        )
        circlePaint.setColor(fillColor)
        canvas.drawCircle(
            center, center,
            ellipseWidth, circlePaint
        )
        if (text != null) {
            // Shifting the baseline by half of ascent plus descent centers the glyphs vertically,
            // since ascent is negative.
            canvas.drawText(
                text, center,
                center - (fontMetrics.ascent + fontMetrics.descent) / 2, paint
            )
        }
        return bitmap
    }

    companion object
}
