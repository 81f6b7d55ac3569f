/*
 * Shows a product list as a lazily built column in which each row holds a pair of products. Every
 * user action in a row is wrapped in a MiniShopGoodsScreenEvent and passed to obtainEvent, so the
 * caller owns all handling. Next-page loading also goes out as an event: each row hands its index
 * and the state's end-reached and loading flags to FinishListObserver.
 */
package ru.renrevia.androidApp.presentation.screens.category.minishop.compose.subview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.domain.category.minishop.MiniShopGoodsScreenEvent
import ru.renrevia.domain.category.minishop.MiniShopGoodsViewState

@Composable
internal fun MiniShopGoodsView(
    viewState: MiniShopGoodsViewState,
    padding: Dp,
    obtainEvent: (MiniShopGoodsScreenEvent) -> Unit
) {
    // The top inset comes from the caller's padding, while the bottom inset is fixed at 22 dp.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = padding, bottom = 22.dp)
    ) {
        // Each row's key is the id of the pair's first product, so those ids must be unique within
        // productPairs. Compose rejects duplicate keys in a lazy list.
        itemsIndexed(
            items = viewState.productPairs,
            key = { _, pair -> pair.first.id },
            contentType = { _, pair -> pair }
        ) { index, pair ->
            FinishListObserver(
                currentIndex = index,
                lastIndex = viewState.productPairs.size,
                isEndReached = viewState.endReached,
                isLoading = viewState.moreProductLoading,
                success = { obtainEvent(MiniShopGoodsScreenEvent.LoadNextPage) }
            )

            // Each callback maps to exactly one event and passes its arguments through unchanged.
            // OpenCartClick is the only event here that carries no data.
            ProductRowItem(
                pair = pair,
                onPress = { obtainEvent(MiniShopGoodsScreenEvent.OnProductClick(it)) },
                onSelectPress = { obtainEvent(MiniShopGoodsScreenEvent.SelectProductClick(it)) },
                onAddToCart = { obtainEvent(MiniShopGoodsScreenEvent.AddToCartClick(it)) },
                onOpenCart = { obtainEvent(MiniShopGoodsScreenEvent.OpenCartClick) },
                onSubscribe = { obtainEvent(MiniShopGoodsScreenEvent.SubscribeClick(it)) },
                onUnsubscribe = { obtainEvent(MiniShopGoodsScreenEvent.UnsubscribeClick(it)) },
                onToggleFavorite = { isFavorite, product ->
                    obtainEvent(MiniShopGoodsScreenEvent.ToggleFavoriteClick(isFavorite, product))
                },
                onMediaSelected = { content -> obtainEvent(MiniShopGoodsScreenEvent.OnMediaSelected(content)) },
                onAdvInfoClick = { info -> obtainEvent(MiniShopGoodsScreenEvent.OnAdvInfoClick(info)) },
            )
        }
    }
}
