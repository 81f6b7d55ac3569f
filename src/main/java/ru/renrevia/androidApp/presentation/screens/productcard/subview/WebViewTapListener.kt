/*
 * Turns a detected single tap on the wrapped WebView into performClick, so any click listener set
 * on it runs. Returning true reports the tap as handled.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView

class WebViewTapListener(private val webView: WebView) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        webView.performClick()
        return true
    }
}
