package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderScreenEvent
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderViewState

/**
 * Create order screen root: toolbar with refresh and the order body.
 *
 * @param flow State flow of [CreateOrderViewState].
 * @param onEvent Callback for user actions: [CreateOrderScreenEvent].
 */
@Composable
fun CreateOrderScreenView(
    flow: StateFlow<CreateOrderViewState>,
    onEvent: (CreateOrderScreenEvent) -> Unit,
) {
    // Because of the `by` delegate, every read of state below sees the latest collected value.
    val state by flow.collectAsMutableState()

    // Back and refresh only emit events. The handler decides whether to navigate or reload.
    backToolbarScreenContainer(
        title = stringResource(R.string.create_order_page_title),
        onBackClick = { onEvent(CreateOrderScreenEvent.OnBackClick) },
        isRefreshing = state.isRefreshing,
        onRefresh = { onEvent(CreateOrderScreenEvent.OnRefresh) },
    ) {
        // The placeholder stands in until the first load ends. The same onEvent is passed down
        // unchanged, so child sections report to one handler. topPadding keeps its default of 0.
        if (state.isLoading && !state.isRefreshing) createOrderPlaceholder()
        else CreateOrderView(state = state, onEvent = onEvent)
    }
}
