package tech.belbedex.advertisingsdk.api.common.closebutton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import kotlin.math.max
import kotlin.math.round
import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import tech.belbedex.advertisingsdk.R
import tech.belbedex.advertisingsdk.api.CloseButtonType
import tech.belbedex.advertisingsdk.api.TechAdvertising
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.utils.Timer

/**
 * The view handling custom close button.
 *
 * The view displays the close button in a mode configured by [load] (see
 * [CloseButtonType]).
 *
 * For [CloseButtonType.Countdown] and [CloseButtonType.Appearing], the view
 * starts a countdown [tech.belbedex.advertisingsdk.internal.utils.Timer]
 * counting down to 0. When `0` is reached, its mode switches to
 * [CloseButtonType.Visible]. If the view's visibility is set to
 * [View.VISIBLE], the countdown timer is launched. If the visibility
 * is set to [View.GONE] or [View.INVISIBLE], the countdown timer is
 * paused.
 *
 * In case of [CloseButtonType.Countdown], a circle with the remaining
 * seconds counting down to `0` is displayed.
 * In case of [CloseButtonType.Appearing], the view stays hidden until
 * the countdown expires.
 * In case of [CloseButtonType.Visible], a circle with a cross is
 * displayed.
 *
 * The default mode is [CloseButtonType.None].
 */
internal class CloseButtonView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val timer = Timer()

    /**
     * Get the remaining time indicated by count down.
     *
     * @return The remaining time.
     */
    internal var remainingTime: Long = 0L

    /**
     * Delegates.notNull throws if read before the first onDraw. The draw helpers run only after
     * onDraw has assigned both sizes.
     */
    private var widthView by Delegates.notNull<Float>()

    private var heightView by Delegates.notNull<Float>()

    /**
     * The type of the close button.
     */
    internal var closeButtonType: CloseButtonType = CloseButtonType.None

    /**
     * The text displayed in the close button when the type's value
     * is [CloseButtonType.Countdown].
     */
    internal var text = "0"

    /**
     * SupervisorJob keeps the scope usable after a failed child. Main.immediate runs the collector
     * on the main thread, where visibility may be changed.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + TechAdvertising.commonCoroutineExceptionHandler)

    init {
        // Hidden until load selects a type. The default None draws nothing.
        this.visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        widthView = width.toFloat()
        heightView = height.toFloat()

        // if we have a closeButtonType with a timeout : render the closeButton with the countdown number
        if(closeButtonType is CloseButtonType.Countdown) {
            // background
            drawCircle(canvas)
            // text
            drawText(canvas, text)
        }
        // if we have a closeButtonType without a timeout : render the closebutton with the cross
        else if(closeButtonType == CloseButtonType.Visible) {
            // background
            drawCircle(canvas)
            // cross
            drawCross(canvas)
        }
    }

    /**
     * Resumes from the last emitted remainingTime rather than the full timeout. Hiding pauses the
     * timer so the countdown freezes while the view is invisible.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if(visibility == View.VISIBLE) {
            timer.start(remainingTime)
        }
        else {
            timer.pause()
        }
    }

    /**
     * Clicks are consumed without reaching the listener until the type is Visible.
     */
    override fun performClick(): Boolean {
        return if(closeButtonType == CloseButtonType.Visible) {
            super.performClick()
        } else {
            true
        }
    }

    private fun drawText(canvas: Canvas?, timeText: String) {
        try {
            val bounds = Rect()
            paintText.getTextBounds(timeText, 0, timeText.length, bounds)
            // paintText is shared by every instance in the companion, so the text size is reset on
            // each draw from this view's height.
            paintText.textSize = height / 2f
            canvas?.drawText(
                timeText,
                (widthView / 2f) - paintText.measureText(timeText) / 2f,
                (heightView / 2f) + bounds.height() / 2f,
                paintText
            )
        }
        catch (e: Exception) {
            SKLogger.w(TAG, ErrorMessage, e)
        }
    }

    private fun drawCircle(canvas: Canvas?) {
        try {
            // The radius is half the width, so the circle spans the view horizontally.
            canvas?.drawCircle((widthView / 2f),
                (heightView / 2f),
                widthView / 2f,
                paintCircle)
        }
        catch (e: Exception) {
            SKLogger.w(TAG, ErrorMessage, e)
        }
    }

    private fun drawCross(canvas: Canvas?) {
        try {
            canvas?.drawColor(Color.TRANSPARENT)
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_close_24, null)
            val bitmap = drawable?.toBitmap()
            if (bitmap != null) {
                val src = Rect(0, 0, bitmap.width, bitmap.height)
                // The close icon is scaled to fill the whole view.
                val dst = RectF(0f, 0f, widthView, heightView)
                canvas?.drawBitmap(bitmap, src, dst, paintCross)
            }
        }
        catch (e: Exception) {
            SKLogger.w(TAG, ErrorMessage, e)
        }
    }

    private fun startCountdown(time: Int) {
        try {
            visibility = VISIBLE
            // Seconds to milliseconds, for example 5 → 5000.
            timer.start(time*1000L)
        } catch (e: Exception) {
            SKLogger.e(TAG, ErrorMessage, e)
        }
    }

    private fun startAppearing(delay: Int) {
        try {
            visibility = GONE
            timer.start(delay*1000L)
        } catch (e: Exception) {
            SKLogger.w(TAG, ErrorMessage, e)
        }
    }

    /**
     * Load the new close button type.
     *
     * @param closeButtonType the close button type to indicate
     * on the view's drawable.
     */
    fun load(closeButtonType: CloseButtonType) {
        try {

            // Stops the collector from an earlier load so that only one collector updates text and
            // type.
            scope.coroutineContext.cancelChildren()

            this.closeButtonType = closeButtonType

            // if we have a closeButtonType with a timeout : render the closeButton with the count down number
            if(closeButtonType is CloseButtonType.Countdown) {
                // Setting VISIBLE can already fire onVisibilityChanged, which starts the timer
                // from remainingTime. startCountdown then starts it again with the full timeout.
                this.visibility = VISIBLE
                // Negative timeouts are clamped to 0.
                startCountdown(max(0, closeButtonType.timeout))
            }
            // if the close button appears after a delay : keep it hidden until the countdown ends
            else if(closeButtonType is CloseButtonType.Appearing) {
                startAppearing(max(0, closeButtonType.timeout))
            }
            else if(closeButtonType == CloseButtonType.Visible) {
                this.visibility = VISIBLE
            }
            else if(closeButtonType == CloseButtonType.None) {
                this.visibility = GONE
            }

            scope.launch {
                timer.time
                    .onEach { time ->
                        remainingTime = time
                        // Milliseconds are rounded to the nearest second, with halves going to
                        // even. For example, 1499 → 1, 1500 → 2 and 2500 → 2.
                        val res = round(time.toFloat() / 1000)
                        text = res.toInt().toString()
                    }
                    .collect {
                        // Here closeButtonType is the argument passed to load, not the property. A
                        // None load never forces the button visible, even after the property has
                        // changed.
                        if (it == 0L && closeButtonType != CloseButtonType.None) {
                            visibility = VISIBLE
                            // The qualifier is needed because the load parameter shadows the
                            // property.
                            this@CloseButtonView.closeButtonType = CloseButtonType.Visible
                        }
                        postInvalidate()
                    }
            }
        }
        catch (e: Exception) {
            SKLogger.w(TAG, ErrorMessage, e)
        }
    }

    /**
     * Cancel any currently displayed close button and
     * hide this view.
     */
    fun cancel() {
        // Hiding first triggers onVisibilityChanged, which pauses the timer before the collectors
        // are cancelled and the timer is reset.
        visibility = GONE
        scope.coroutineContext.cancelChildren()
        timer.reset()
    }

    override fun onSaveInstanceState(): Parcelable {
        // Only the type is saved. The remaining countdown time is not carried across restore.
        return CloseButtonSavedState(super.onSaveInstanceState()).also {
            it.closeButtonType = closeButtonType
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if(state is CloseButtonSavedState) {
            super.onRestoreInstanceState(state.superState)
            closeButtonType = state.closeButtonType
        }
        else {
            super.onRestoreInstanceState(state)
        }
    }

    companion object {
        private const val ErrorMessage = "[ERROR]"

        private const val TAG = "CloseButton"

        private val paintCircle = Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
        }

        private val paintText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }

        private val paintCross = Paint(Paint.ANTI_ALIAS_FLAG).apply {  }
    }
}
