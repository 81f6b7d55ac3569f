/*
 * Renders the analogs goods list through the shared ProductListScreenView, showing the current
 * state and a title from string resources. Every user action is wrapped in a
 * ProductsContract.Event and handed to obtainEvent, so this view never changes state by itself.
 */
package ru.renrevia.androidApp.presentation.screens.product.analogsgoods.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.product.analogsproducts.AnalogsProductsViewState

@Composable
fun AnalogsGoodsView(
    viewStateFlow: StateFlow<AnalogsProductsViewState>,
    obtainEvent: (ProductsContract.Event) -> Unit
) {
    // The value is read during composition, and this is the snapshot that ProductListScreenView
    // draws.
    val viewState = viewStateFlow.collectAsMutableState().value
    // Item callbacks pass the affected item as it into the event. onCountChange passes both the
    // product and the new count, while back, retry and load more send events that carry no data.
    ProductListScreenView(
        viewState = viewState,
        productListTitle = stringResource(id = R.string.analogs_goods_title),
        onBackClick = { obtainEvent(ProductsContract.Event.OnBackClick) },
        onRetryClick = { obtainEvent(ProductsContract.Event.OnRetryClick) },
        onProductClick = { obtainEvent(ProductsContract.Event.OnProductClick(it)) },
        onAddToCartClick = { obtainEvent(ProductsContract.Event.OnAddToCartClick(it)) },
        onFavoriteClick = { obtainEvent(ProductsContract.Event.OnFavoriteClick(it)) },
        onLoadMore = { obtainEvent(ProductsContract.Event.OnLoadMore) },
        onSortSelected = { obtainEvent(ProductsContract.Event.OnSortSelected(it)) },
        onNotifyClick = { obtainEvent(ProductsContract.Event.OnNotifyClick(it)) },
        onCountChange = { product, count -> obtainEvent(ProductsContract.Event.OnCountChange(product, count)) }
    )
}
