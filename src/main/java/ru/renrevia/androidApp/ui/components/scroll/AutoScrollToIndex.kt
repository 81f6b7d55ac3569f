/*
 * Scrolls a lazy list to the index the given function returns, re-reading it whenever Compose
 * state it reads changes; null results are skipped, and a newer index abandons waiting on an older
 * one.
 */
package ru.renrevia.androidApp.ui.components.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Composable
fun AutoScrollToIndex(
    state: LazyListState,
    function: () -> Int?
) {
    // Lets the effect, keyed only on the list state, call the latest lambda without restarting on
    // every recomposition.
    val functionState = rememberUpdatedState(function)

    LaunchedEffect(state) {
        snapshotFlow { functionState.value() }
            .filterNotNull()
            .collectLatest { index ->
                // ждём, когда список перестанет скроллиться
                snapshotFlow { !state.isScrollInProgress }
                    .first { it }

                val totalItems = state.layoutInfo.totalItemsCount
                // With 5 items only indices 0 to 4 scroll.
                if (index in 0 until totalItems) {
                    state.animateScrollToItem(index)
                }
            }
    }
}
