/*
 * Returns a remembered callback that scrolls a lazy list to an index once any ongoing scroll ends,
 * cancelling the previous request first; indices outside the item range are ignored.
 */
package ru.renrevia.androidApp.ui.components.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
fun rememberSectionScroller(
    listState: LazyListState
): (Int) -> Unit {
    val scope = rememberCoroutineScope()
    // Keeps the last launched job across recompositions so the next call can cancel it.
    val scrollJob = remember { mutableStateOf<Job?>(null) }

    return remember(listState) {
        { index: Int ->
            // a new request replaces the scroll still in progress
            scrollJob.value?.cancel()
            scrollJob.value = scope.launch {
                // wait until the list stops scrolling
                snapshotFlow { !listState.isScrollInProgress }
                    .first { it }
                scrollToSectionIndex(listState, index)
            }
        }
    }
}
private suspend inline fun scrollToSectionIndex(listState: LazyListState, index: Int) {
    val totalItems = listState.layoutInfo.totalItemsCount
    // Negative indices, or any index on an empty list, do nothing; with 5 items only 0 to 4
    // scroll.
    if (index in 0 until totalItems) {
        listState.animateScrollToItem(index)
    }
}
