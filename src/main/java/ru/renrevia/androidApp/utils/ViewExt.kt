package ru.renrevia.androidApp.utils

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.isVisible

/** Shows the view when [isVisible], otherwise hides it (GONE); [isAnimated] fades it in. */
fun View.setVisible(isVisible: Boolean, isAnimated: Boolean = false) {
    if (isAnimated && isVisible && !this.isVisible) {
        alpha = 0f
        this.isVisible = true
        animate().alpha(1f).start()
    } else {
        this.isVisible = isVisible
    }
}

/** The same as [setVisible]: older callers' name. */
fun View.updateVisibility(isVisible: Boolean) = setVisible(isVisible)

/** The same as [setVisible]: older callers' name. */
fun View.applyVisibility(isVisible: Boolean) = setVisible(isVisible)

/** [setVisible] for a view given as an argument. */
fun setViewVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)

/** This many dp in pixels of the device's screen. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** This many dp in pixels of [context]'s screen. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

/** [dp] in pixels of the device's screen. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/** Calls [onShown] each time the view comes to be shown on screen after it was not. */
fun View.setViewVisibilityListener(onShown: () -> Unit) {
    var wasShown = isShown
    viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
        if (isShown != wasShown) {
            wasShown = isShown
            if (wasShown) onShown()
        }
    })
}

/** Focuses the view and shows the keyboard for it once its window has focus. */
fun View.focusAndShowKeyboard() {
    fun show() {
        if (isFocused) {
            post {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
    requestFocus()
    if (hasWindowFocus()) {
        show()
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    show()
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

/** [focusAndShowKeyboard] for a view given as an argument. */
@JvmName("focusAndShowKeyboardOf")
fun focusAndShowKeyboard(view: View) = view.focusAndShowKeyboard()

/** Colours the text from [from] to [to] with [colorInt] and makes that part call [click]. */
fun TextView.loadText(from: Int, to: Int, colorInt: Int, click: () -> Unit) {
    if (from > to) return
    val clickable = object : ClickableSpan() {
        override fun onClick(widget: View) = click()

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    val spannable = SpannableString(text)
    spannable.setSpan(clickable, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(colorInt), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    movementMethod = LinkMovementMethod.getInstance()
    text = spannable
}
