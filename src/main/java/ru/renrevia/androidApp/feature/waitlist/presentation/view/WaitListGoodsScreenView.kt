/*
 * Renders the wait-list goods screen by turning view-model state into a shared product list and
 * each of that list's callbacks into a WaitListScreenEvent passed to onEvent. State comes in only
 * through the StateFlow, and user actions leave only through the one event callback. Selecting a
 * product and clicking it both send the same OnProductClick event. The favorite toggle receives
 * the flag first, and it is re-ordered so the event takes the product first.
 */
package ru.renrevia.androidApp.feature.waitlist.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.waitlist.domain.model.WaitListScreenEvent
import ru.renrevia.feature.waitlist.domain.model.WaitListViewState

@Composable
fun WaitListGoodsView(
    state: StateFlow<WaitListViewState>,
    onEvent: (WaitListScreenEvent) -> Unit
) {
    // Delegated read, so the product list below is always given the latest collected state value
    // rather than the flow itself.
    val stateValue by state.collectAsMutableState()

    // The shared product list draws the layout. This screen supplies only its title, its
    // empty-list text and the event mapping.
    ProductListScreenView(
        state = stateValue,
        title = stringResource(id = R.string.wait_list_goods_title),
        emptyMessage = stringResource(id = R.string.wait_list_goods_empty),
        onBackClick = { onEvent(WaitListScreenEvent.OnBackClick) },
        onLoadNextPage = { onEvent(WaitListScreenEvent.LoadNextPage) },
        onProductClick = { onEvent(WaitListScreenEvent.OnProductClick(it)) },
        onSelectProductClick = { onEvent(WaitListScreenEvent.OnProductClick(it)) },
        onAddToCartClick = { onEvent(WaitListScreenEvent.AddToCartClick(it)) },
        onOpenCartClick = { onEvent(WaitListScreenEvent.OpenCartClick) },
        onSubscribeClick = { onEvent(WaitListScreenEvent.SubscribeClick(it)) },
        onUnsubscribeClick = { onEvent(WaitListScreenEvent.UnsubscribeClick(it)) },
        onToggleFavoriteClick = { isFavorite, product ->
            onEvent(WaitListScreenEvent.ToggleFavoriteClick(product, isFavorite))
        },
        onMediaSelected = { onEvent(WaitListScreenEvent.OnMediaSelected(it)) },
        onAdvInfoClick = { onEvent(WaitListScreenEvent.OnAdvInfoClick(it)) },
    )
}
