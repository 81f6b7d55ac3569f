/*
 * Turns the app bar's vertical offset into a collapse fraction and passes it to a callback.
 */
package ru.renrevia.androidApp.utils.search

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetChangeListener : AppBarLayout.OnOffsetChangedListener {
    var offsetChangedCallback: ((Float) -> Unit)? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is zero or negative, so -75 over a scroll range of 300 gives 0.25.
        val rangeFraction = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        offsetChangedCallback?.invoke(rangeFraction)
    }
}
