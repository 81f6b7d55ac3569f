/*
 * Renders a brand's products as a scrolling list of product pairs, one row per pair, and turns
 * every row interaction into an AllBrandProductsScreenEvent passed to obtainEvent. The view state
 * supplies the pairs, the paging flags and a scroll-to-top flag, and the view itself keeps only
 * the list's scroll position.
 */
package ru.renrevia.androidApp.presentation.screens.category.allbrandproducts.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productcarditem.ProductRowItem
import ru.renrevia.domain.category.allbrandproducts.AllBrandProductsScreenEvent
import ru.renrevia.domain.category.allbrandproducts.AllBrandProductsViewState

@Composable
fun AllBrandProductsView(
    viewState: AllBrandProductsViewState,
    obtainEvent: (AllBrandProductsScreenEvent) -> Unit,
) {
    // Remembered across recompositions, so the scroll position survives state updates and the
    // effect below can move it.
    val productListState = rememberLazyListState()

    // Keyed on the flag, the effect reruns only when scrollToTop changes value, and it scrolls
    // only when the new value is true, so a flag that stays true does not scroll again.
    LaunchedEffect(viewState.scrollToTop) {
        if (viewState.scrollToTop) {
            productListState.scrollToItem(0)
        }
    }

    LazyColumn(
        state = productListState,
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape),
        contentPadding = PaddingValues(bottom = 32.dp)
    ) {
        // Keys join both product IDs, for example "12_34", and a missing product becomes "null".
        // Keys must be unique within the list, so two rows with the same pair of IDs are not
        // allowed.
        itemsIndexed(
            items = viewState.productPairs,
            key = { _, pair -> "${pair.first?.ID}_${pair.second?.ID}" },
            contentType = { _, pair -> pair }
        ) { index, pair ->
            FinishListObserver(
                index,
                viewState.productPairs.size,
                viewState.endReached,
                viewState.moreProductLoading
            ) { obtainEvent(AllBrandProductsScreenEvent.LoadNextPage) }
            // Callbacks forward the row's value unchanged, such as a product or an ID; only the
            // favourite toggle also passes saveFavorites.
            ProductRowItem(
                pair = pair,
                onProductClick = { obtainEvent(AllBrandProductsScreenEvent.OnProductClick(it)) },
                onSelectClick = { obtainEvent(AllBrandProductsScreenEvent.SelectProductClick(it)) },
                onAddToCartClick = { obtainEvent(AllBrandProductsScreenEvent.AddToCartClick(it)) },
                onOpenCartClick = { obtainEvent(AllBrandProductsScreenEvent.OpenCartClick) },
                onSubscribeClick = { obtainEvent(AllBrandProductsScreenEvent.SubscribeClick(it)) },
                onUnsudscribeClick = { obtainEvent(AllBrandProductsScreenEvent.UnsubscribeClick(it)) },
                onToggleFavoriteClick = { saveFavorites, productId ->
                    obtainEvent(
                        AllBrandProductsScreenEvent.ToggleFavoriteClick(
                            saveFavorites,
                            productId
                        )
                    )
                },
                onMediaSelect = { content -> obtainEvent(AllBrandProductsScreenEvent.OnMediaSelected(content)) },
                onAdvInfoClick = { obtainEvent(AllBrandProductsScreenEvent.OnAdvInfoClick(it)) }
            )
        }
    }
}
