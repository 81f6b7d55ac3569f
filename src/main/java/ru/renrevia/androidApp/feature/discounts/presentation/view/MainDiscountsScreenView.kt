/*
 * Renders the discounts screen from a state flow inside a search toolbar container. While the
 * first load runs it shows a placeholder; after that it wraps the discounts content in
 * pull-to-refresh. Every gesture leaves as an event through the single onAction callback, so the
 * caller owns all state changes.
 */
package ru.renrevia.androidApp.feature.discounts.presentation.view

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.discounts.domain.model.MainDiscountsScreenEvent
import ru.renrevia.feature.discounts.domain.model.MainDiscountsViewState

/**
 * Binds the discounts view state to the search-toolbar container and turns every toolbar callback
 * into a MainDiscountsScreenEvent sent through onAction.
 */
@Composable
fun MainDiscountsScreen(
    flow: StateFlow<MainDiscountsViewState>,
    onAction: (MainDiscountsScreenEvent) -> Unit,
) {
    // Read by property delegation, so each new value from the flow recomposes the reads of
    // isLoading, isRefreshing and the state passed down.
    val state by flow.collectAsMutableState()

    // The system-bars inset padding keeps the toolbar and content clear of the status and
    // navigation bars, and the bottom bar is left empty.
    SearchToolbarScreenContainer(
        onClick = { onAction(MainDiscountsScreenEvent.OpenSearchHistory) },
        onVoiceClick = { onAction(MainDiscountsScreenEvent.OpenSpeechRecognizer) },
        onCameraClick = { onAction(MainDiscountsScreenEvent.OpenBarcodeScanner) },
        visible = true,
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        content = {
            // The placeholder stands in for the content until the first load ends.
            if (state.isLoading) {
                MainDiscountPlaceholder()
            } else {
                // The refresh indicator follows state.isRefreshing, not isLoading, so a pull only
                // sends OnRefresh. The indicator keeps spinning until a new state turns
                // isRefreshing off.
                PullToRefreshBox(
                    isRefreshing = state.isRefreshing,
                    onRefresh = { onAction(MainDiscountsScreenEvent.OnRefresh) },
                ) {
                    // topOffset keeps its default of 0, so no extra space is added above the
                    // content here.
                    MainDiscountsView(
                        state,
                        onAction = onAction,
                    )
                }
            }
        },
        bottomBar = {}
    )
}
