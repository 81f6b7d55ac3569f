/*
 * Reports how far a lazy list has scrolled, as a fraction of its scrollable range, each time a
 * fling ends, and then returns the default post-fling result.
 */
package ru.renrevia.androidApp.utils.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import ru.renrevia.androidApp.utils.roundToTwo

class NestedScrollWithScrollListener (
    private val lazyListState: LazyListState,
    val callback: (Double) -> Unit
) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val visibleItemsCount = lazyListState.layoutInfo.visibleItemsInfo.size
        val totalElementsCount = lazyListState.layoutInfo.totalItemsCount
        // Share of the list scrolled past, relative to the scrollable range
        val amountOfScroll =
            lazyListState.firstVisibleItemIndex.toDouble() / (totalElementsCount - visibleItemsCount)
        // Any exception from the callback is dropped, so the fling result is still returned. For
        // example, first visible index 5, 25 items and 5 visible gives 5 / 20 = 0.25.
        try {
            callback.invoke(amountOfScroll.roundToTwo())
        } catch (_: Exception)  {}
        return super.onPostFling(consumed, available)
    }
}
