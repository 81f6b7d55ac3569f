/*
 * Renders the order screen inside a back-toolbar container. It collects the view state and passes
 * its loading and refreshing flags to the container. The back press and pull-to-refresh are mapped
 * to OnBack and OnRefresh events. The body is either the CreateOrderViewPlaceholder skeleton or
 * the real CreateOrderView.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.cart.createorder.CreateOrderScreenEvent
import ru.renrevia.domain.cart.createorder.CreateOrderViewState

@Composable
fun CreateOrderScreenView(
    viewStateFlow: StateFlow<CreateOrderViewState>,
    obtainEvent: (CreateOrderScreenEvent) -> Unit,
) {
    // Reading viewstate.value inside each lambda, rather than once up front, lets each part pick
    // up the latest state on recomposition.
    val viewstate = viewStateFlow.collectAsMutableState()

    // The container's top padding is turned into a plain Float of dp. CreateOrderView turns it
    // back into dp as the list's top content padding.
    backToolbarScreenContainer(
        title = stringResource(R.string.confirm_address_title),
        isLoading = viewstate.value.isLoading,
        onBackPressed = { obtainEvent.invoke(CreateOrderScreenEvent.OnBack) },
        isRefreshing = viewstate.value.isRefreshing,
        onRefresh = { obtainEvent.invoke(CreateOrderScreenEvent.OnRefresh) },
        placeholder = { CreateOrderViewPlaceholder() },
        content = { paddingValues ->
            CreateOrderView(
                viewState = viewstate.value,
                topPadding = paddingValues.calculateTopPadding().value,
                obtainEvent = obtainEvent,
            )
        },
    )

}
