/*
 * Makes the status bar transparent once the base onCreate has run, and lets the layout extend
 * beneath it.
 */
package ru.renrevia.base.view

import android.graphics.Color
import android.os.Bundle
import android.view.View

/**
 * An activity drawn under a transparent status bar.
 */
open class TransparentStatusBarActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        // These flags place content behind the status bar while keeping the layout stable as the
        // bars change; the API is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
