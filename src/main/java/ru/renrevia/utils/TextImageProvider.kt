/*
 * Renders a bitmap of text centred inside two concentric circles, an outer ring and an inner fill,
 * sized to fit the text. getId joins the text and the three colours, so equal values give equal
 * ids.
 */
package ru.renrevia.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.yandex.runtime.image.ImageProvider

class TextImageProvider(
        val textColor: Int,
        val innerColor: Int,
        val outerColor: Int,
        val text: String?
) : ImageProvider() {


    companion object {}

    /**
     * Id depends on the text and the three colours.
     */
    override fun getId(): String = "text_${text}_${textColor}_${innerColor}_${outerColor}"

    override fun getImage(): Bitmap {

        // Text size and padding are in dp and are scaled by the system density.
        val scale = Resources.getSystem().displayMetrics.density
        val textSize = 15f
        val textPadding = 3.0f

        val textPaint = Paint()
        textPaint.textSize = textSize * scale
        textPaint.color = textColor
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true

        val textWidth = textPaint.measureText(text ?: "")
        val textMetrics = textPaint.fontMetrics
        val textHeight = Math.abs(textMetrics.bottom) + Math.abs(textMetrics.top)

        // r is half the text box's diagonal plus one padding, so the box's corners fit inside the
        // inner circle; R adds a second padding for the ring. At density 1, a 30x20 box gives a
        // diagonal of about 36.1, r about 21.0, R about 24.0 and a bitmap side of 48.
        val r = 0.5f * Math.sqrt((textWidth * textWidth + textHeight * textHeight).toDouble()).toFloat() + textPadding * scale
        val R = r + textPadding * scale

        val rectSize = (2 * R + 0.5).toInt()
        val bitmap = Bitmap.createBitmap(rectSize, rectSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // integer division: the centre is rounded down to a whole pixel
        val center = (rectSize / 2).toFloat()

        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = outerColor
        canvas.drawCircle(center, center, R, paint)
        paint.color = innerColor
        canvas.drawCircle(center, center, r, paint)
        text?.let {
            // The baseline is shifted by half of descent plus ascent, which centres the glyphs
            // vertically on the circle centre.
            canvas.drawText(it , center, center - (textMetrics.descent + textMetrics.ascent) / 2.0f, textPaint)
        }

        return bitmap
    }
}
