package ru.renrevia.androidApp.feature.analogsgoods.presentation.view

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
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsScreenEvent
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsViewState

/**
 * Holds no state of its own and sends every user action out through onEvent.
 */
@Composable
fun AnalogsGoodsView(
    state: AnalogsProductsViewState,
    topPadding: Dp = 0.dp,
    onEvent: (AnalogsProductsScreenEvent) -> Unit,
    ) {
    // The 32.dp bottom padding leaves space after the last row.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp),
    ) {
        // Keys are row positions, so they stay unique even if the same product appears twice, but
        // a row's saved state follows its position, not its product, when items shift. One shared
        // content type lets every row reuse another's composition.
        itemsIndexed(
            items = state.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productRowItem" },
        ) { index, item ->
            // Requests the next page once the end of the list is reached
            FinishListObserver(
                index = index,
                lazyListLength = state.productPairs.size,
                isListEnded = state.endReached,
                isLoading = state.moreProductLoading,
                onEndListReached = { onEvent(AnalogsProductsScreenEvent.LoadNextPage) },
            )
            // The like callback supplies (isLiked, product), while the event takes (product,
            // isLiked); the lambda swaps them.
            ProductRowItem(
                data = item,
                onProductClick = { onEvent(AnalogsProductsScreenEvent.OnProductClick(it)) },
                onCategoryClick = { onEvent(AnalogsProductsScreenEvent.SelectProductClick(it)) },
                onAddToCartClick = { onEvent(AnalogsProductsScreenEvent.AddToCartClick(it)) },
                onGoToCartClick = { onEvent(AnalogsProductsScreenEvent.OpenCartClick) },
                onSubscribeClick = { onEvent(AnalogsProductsScreenEvent.SubscribeClick(it)) },
                onUnSubscribeClick = { onEvent(AnalogsProductsScreenEvent.UnsubscribeClick(it)) },
                onLikeClick = { isLiked, product ->
                    onEvent(
                        AnalogsProductsScreenEvent.ToggleFavoriteClick(
                            product,
                            isLiked,
                        )
                    )
                },
                onVideoSelected = { onEvent(AnalogsProductsScreenEvent.OnMediaSelected(it)) },
                onAdvertisingClicked = { onEvent(AnalogsProductsScreenEvent.OnAdvInfoClick(it)) },
            )
        }
    }
}
