/*
 * Returns the WebView's current vertical scroll offset in pixels.
 */
package ru.renrevia.androidApp.utils.category

import android.webkit.WebView

internal fun WebView.scrollPosition() = scrollY
