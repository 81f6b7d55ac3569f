/*
 * Stateless view for the buy-together goods list. It reads the state flow passed in, shows it
 * through the shared product list view under a fixed title string, and wraps each list callback
 * into an event for the one handler.
 */
package ru.renrevia.androidApp.feature.buytogethergoods.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.buytogethergoods.domain.model.BuyTogetherGoodsScreenEvent
import ru.renrevia.feature.buytogethergoods.domain.model.BuyTogetherGoodsViewState

/**
 * The favorite callback gives the flag first and the product second, but the event takes them in
 * the reverse order, so the arguments are swapped when the event is built.
 */
@Composable
fun BuyTogetherGoodsScreenView(
    uiStateFlow: StateFlow<BuyTogetherGoodsViewState>,
    onAction: (BuyTogetherGoodsScreenEvent) -> Unit
) {
    // Reading value here gives the list a plain state object rather than the flow, so the shared
    // list view needs no knowledge of where this screen's state comes from.
    val uiState = uiStateFlow.collectAsMutableState().value
    // Each list callback becomes one BuyTogetherGoodsScreenEvent. The view keeps no logic of its
    // own, and all handling goes through the single onAction.
    ProductListScreenView(
        uiState,
        stringResource(R.string.p12n_type_packed_together_x_items),
        onBackClick = { onAction(BuyTogetherGoodsScreenEvent.OnBackClick) },
        onLoadNextPage = { onAction(BuyTogetherGoodsScreenEvent.LoadNextPage) },
        onProductClick = { onAction(BuyTogetherGoodsScreenEvent.OnProductClick(it)) },
        onSelectProductClick = { onAction(BuyTogetherGoodsScreenEvent.SelectProductClick(it)) },
        onAddToCartClick = { onAction(BuyTogetherGoodsScreenEvent.AddToCartClick(it)) },
        onOpenCartClick = { onAction(BuyTogetherGoodsScreenEvent.OpenCartClick) },
        onSubscribeClick = { onAction(BuyTogetherGoodsScreenEvent.SubscribeClick(it)) },
        onUnsubscribeClick = { onAction(BuyTogetherGoodsScreenEvent.UnsubscribeClick(it)) },
        onToggleFavoriteClick = { isFavorite, product ->
            onAction(BuyTogetherGoodsScreenEvent.ToggleFavoriteClick(product, isFavorite))
        },
        onMediaSelected = { onAction(BuyTogetherGoodsScreenEvent.OnMediaSelected(it)) },
        onAdvInfoClick = { onAction(BuyTogetherGoodsScreenEvent.OnAdvInfoClick(it)) },
    )
}
