/*
 * Draws the discounts screen from a view-state flow. It reads the flow as state, gives the loading
 * and refreshing flags to the shared search toolbar container, and turns the container's buttons
 * and pull-to-refresh into MainDiscountsEvent values. It also passes a skeleton and the categories
 * column as content.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsViewState

@Composable
fun MainDiscountsScreenView(
    viewStateFlow: StateFlow<MainDiscountsViewState>,
    obtainEvent: (MainDiscountsEvent) -> Unit,
) {
    // The delegated read means each new state the flow emits causes a recomposition with the new
    // flags.
    val viewState by viewStateFlow.collectAsMutableState()
    // The first three lambdas are passed by position and share one type, so reordering them would
    // silently swap the search, scanner and back actions.
    SearchToolbarScreenContainer(
        { obtainEvent(MainDiscountsEvent.OnSearchClick) },
        { obtainEvent(MainDiscountsEvent.OnScannerClick) },
        { obtainEvent(MainDiscountsEvent.OnBackClick) },
        viewState.isLoading,
        { DiscountsScreenSkeleton(true) },
        Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        isRefreshing = viewState.isRefreshing,
        onRefresh = { obtainEvent(MainDiscountsEvent.OnRefresh) },
    ) { modifier -> CategoriesColumn(viewState, obtainEvent, modifier) }
}
