// Stand-in for the RangeSeekBar view (com.jaygoo.widget, not served by the registry): keeps its range
// and the two thumbs' values and tells its listener when they move; it draws nothing.
package com.jaygoo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** One thumb of the bar. */
    class SeekBar {
        var progress: Float = 0f
            internal set
    }

    val leftSeekBar = SeekBar()
    val rightSeekBar = SeekBar()

    var minProgress: Float = 0f
        private set
    var maxProgress: Float = 100f
        private set

    private var listener: OnRangeChangedListener? = null

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    /** Sets the bar's range; the thumbs are kept inside it. */
    fun setRange(min: Number, max: Number) {
        minProgress = min.toFloat()
        maxProgress = max.toFloat()
        setProgress(leftSeekBar.progress, rightSeekBar.progress)
    }

    /** Moves the thumbs to the given values, kept inside the range and in order. */
    fun setProgress(left: Number, right: Number) {
        val start = left.toFloat().coerceIn(minProgress, maxProgress)
        leftSeekBar.progress = start
        rightSeekBar.progress = right.toFloat().coerceIn(start, maxProgress)
        invalidate()
        listener?.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, false)
    }
}
