/*
 * Lays out the whole vitamins screen as one lazy list: the summary card, a spacer, then the
 * vitamin log entries keyed by id. Scrolling reaches the last loaded entry, and that sends
 * LoadNextVitsLog through obtainEvent. The isLoading and isEndReached flags in the state block
 * that request while a page is loading or after the log is complete.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins.subview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenEvent
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenState

@Composable
fun MyVitaminsView(
    viewState: MyVitaminsScreenState,
    obtainEvent: (MyVitaminsScreenEvent) -> Unit
) {
    // safeDrawingPadding keeps the list clear of system bars, and contentPadding then adds 56dp
    // above the first item and 24dp below the last.
    LazyColumn(
        Modifier
            .safeDrawingPadding()
            .fillMaxSize(),
        contentPadding = PaddingValues(top = 56.dp, bottom = 24.dp)
    ) {
        item {
            DetailVitsInfo(viewState = viewState)
        }

        item {
            Spacer(modifier = Modifier.height(10.dp))
        }

        // Log ids must be unique, because LazyColumn rejects duplicate keys.
        itemsIndexed(viewState.vitaminsLog, key = { _, item -> item.id }) { index, item ->
            // Request the next page once the last loaded entry is shown
            if (index >= viewState.vitaminsLog.size - 1 && !viewState.isLoading && !viewState.isEndReached) {
                // With 20 loaded entries, composing index 19 meets 19 >= 19, so the next page is
                // requested.
                obtainEvent(MyVitaminsScreenEvent.LoadNextVitsLog)
            }
            VitaminLogView(item)
        }
    }
}
