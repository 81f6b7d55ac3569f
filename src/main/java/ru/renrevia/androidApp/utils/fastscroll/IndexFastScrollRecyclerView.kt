/*
 * Draws a translucent rounded bar of section labels on top of the list, centred vertically at the
 * right edge and sized from the text size and margin. The bar rectangle is computed during draw
 * and reused by the touch code, so the bar only reacts to touches after it has been drawn once. A
 * down event inside the bar is taken away from the children. From then on, down and move events
 * map the touch's y to a section and scroll there, and any other action ends the drag. Each setter
 * stores its value and invalidates, so a change shows on the next draw.
 */
package ru.renrevia.androidApp.utils.fastscroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SectionIndexer
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView with an alphabet index bar along its right edge. The sections come from an
 * adapter that is a [SectionIndexer]; touching a letter scrolls to its first item.
 */
class IndexFastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val scaledDensity = resources.displayMetrics.scaledDensity

    private var barVisible = true
    private var highlightVisible = false
    private var strokeVisible = false
    private var textSizeSp = 12
    private var textColor = Color.WHITE
    private var highlightTextColor = Color.BLACK
    private var strokeColor = Color.WHITE
    private var strokeWidthDp = 1
    private var cornerRadiusDp = 5
    private var marginDp = 5f
    private var barAlpha = 0.6f
    /**
     * -1 means no drag is in progress. Any other value is the section last scrolled to; it is the
     * label shown in the highlight colour, and it keeps onTouchEvent claiming events.
     */
    private var currentSection = -1
    private val barRect = RectF()

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var typeface: Typeface? = null
        set(value) {
            field = value
            textPaint.typeface = value
            invalidate()
        }

    /**
     * Empty when there is no adapter or the adapter is not a SectionIndexer; draw then skips the
     * bar and inBar rejects every touch.
     */
    private val sections: Array<out Any?>
        get() = (adapter as? SectionIndexer)?.sections ?: emptyArray()

    fun setIndexBarVisibility(visible: Boolean) { barVisible = visible; invalidate() }

    fun setIndexBarHighLightTextVisibility(visible: Boolean) { highlightVisible = visible; invalidate() }

    fun setIndexBarStrokeVisibility(visible: Boolean) { strokeVisible = visible; invalidate() }

    fun setIndexTextSize(size: Int) { textSizeSp = size; invalidate() }

    fun setIndexBarTextColor(@ColorRes color: Int) { textColor = ContextCompat.getColor(context, color); invalidate() }

    fun setIndexbarHighLightTextColor(@ColorRes color: Int) {
        highlightTextColor = ContextCompat.getColor(context, color); invalidate()
    }

    fun setIndexBarStrokeColor(@ColorRes color: Int) { strokeColor = ContextCompat.getColor(context, color); invalidate() }

    fun setIndexBarStrokeWidth(width: Int) { strokeWidthDp = width; invalidate() }

    fun setIndexBarCornerRadius(radius: Int) { cornerRadiusDp = radius; invalidate() }

    fun setIndexbarMargin(margin: Float) { marginDp = margin; invalidate() }

    fun setIndexBarTransparentValue(value: Float) { barAlpha = value; invalidate() }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val letters = sections
        if (!barVisible || letters.isEmpty()) return
        // Sizes are kept in sp and dp and converted to pixels on every draw.
        textPaint.textSize = textSizeSp * scaledDensity
        val margin = marginDp * density
        val letterHeight = textPaint.fontSpacing
        // The bar is one line height wide plus half a margin. For example, a 16 px line and a 10
        // px margin give a 21 px bar.
        val barWidth = letterHeight + 2 * margin / 4
        // The bar fits all labels plus one margin, capped at the view height less a margin at the
        // top and bottom. With 26 labels of 16 px and a 10 px margin, the bar is 426 px tall.
        val barHeight = minOf(height - 2 * margin, letterHeight * letters.size + margin)
        barRect.set(width - margin - barWidth, (height - barHeight) / 2, width - margin, (height + barHeight) / 2)
        val radius = cornerRadiusDp * density
        barPaint.color = Color.BLACK
        barPaint.alpha = (barAlpha * 255).toInt()
        canvas.drawRoundRect(barRect, radius, radius, barPaint)
        if (strokeVisible) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidthDp * density
            canvas.drawRoundRect(barRect, radius, radius, strokePaint)
        }
        // Each label gets an equal slot of the bar height less half a margin. Because ascent is
        // negative, y places each baseline so the glyphs sit centred in their slot.
        val step = (barRect.height() - margin / 2) / letters.size
        letters.forEachIndexed { index, section ->
            val text = section.toString()
            textPaint.color = if (highlightVisible && index == currentSection) highlightTextColor else textColor
            val x = barRect.centerX() - textPaint.measureText(text) / 2
            val y = barRect.top + margin / 4 + step * index + (step - textPaint.ascent() - textPaint.descent()) / 2
            canvas.drawText(text, x, y, textPaint)
        }
    }

    /**
     * Only a down event inside the bar is intercepted, so child views never see a gesture that
     * starts there.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        (e.action == MotionEvent.ACTION_DOWN && inBar(e)) || super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Once a section is set, events stay claimed even after the finger leaves the bar, until
        // an action other than down or move resets it.
        if (currentSection >= 0 || (e.action == MotionEvent.ACTION_DOWN && inBar(e))) {
            when (e.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> scrollToSection(sectionAt(e.y))
                else -> { currentSection = -1; invalidate() }
            }
            return true
        }
        return super.onTouchEvent(e)
    }

    private fun inBar(e: MotionEvent) = barVisible && sections.isNotEmpty() && barRect.contains(e.x, e.y)

    private fun sectionAt(y: Float): Int {
        val count = sections.size
        // Maps y proportionally over the bar height and clamps the result. For example, y at 40%
        // down a 26-section bar gives section 10, and a touch above or below the bar gives the
        // first or last section.
        return ((y - barRect.top) / barRect.height() * count).toInt().coerceIn(0, count - 1)
    }

    private fun scrollToSection(section: Int) {
        val indexer = adapter as? SectionIndexer ?: return
        currentSection = section
        // With a LinearLayoutManager, the section's first item is placed at the top. With any
        // other layout manager, the plain scrollToPosition is used.
        val position = indexer.getPositionForSection(section)
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
        invalidate()
    }
}
