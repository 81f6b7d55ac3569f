package ru.renrevia.androidApp.feature.goodswithdiscount.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.goodswithdiscount.domain.model.GoodsWithDiscountScreenEvent
import ru.renrevia.feature.goodswithdiscount.domain.model.GoodsWithDiscountViewState

/**
 * Unlike the extra-goods view, this one takes the StateFlow and collects it itself. Every
 * ProductListScreenView callback maps to one GoodsWithDiscountScreenEvent.
 */
@Composable
fun GoodsWithDiscountScreenView(
    viewModelState: StateFlow<GoodsWithDiscountViewState>,
    onEvent: (GoodsWithDiscountScreenEvent) -> Unit
) {
    // Reading through the delegate ties recomposition of this view to the collected state rather
    // than to the flow instance.
    val viewState by viewModelState.collectAsMutableState()
    // Cart and store controls are always on here. The title comes from the akcii string resource.
    // Callback arguments pass through unchanged to the matching event.
    ProductListScreenView(
        viewState = viewState,
        screenTitle = stringResource(R.string.akcii_screen_title),
        isNeedsCart = true,
        isNeedsStore = true,
        popBackStack = { onEvent(GoodsWithDiscountScreenEvent.PopBackStack) },
        moveToSearch = { onEvent(GoodsWithDiscountScreenEvent.MoveToSearch) },
        onStoresClick = { onEvent(GoodsWithDiscountScreenEvent.OpenStoresDialog) },
        onStoreClick = { onEvent(GoodsWithDiscountScreenEvent.OpenStoresList) },
        onLocationCheck = { onEvent(GoodsWithDiscountScreenEvent.OnLocationCheck(it)) },
        onSearch = { onEvent(GoodsWithDiscountScreenEvent.OnSearch(it)) },
        onBannerClick = { onEvent(GoodsWithDiscountScreenEvent.OnBannerClick(it)) },
        onDismissDialog = { onEvent(GoodsWithDiscountScreenEvent.DismissDialog) },
        callPhoneNumber = { onEvent(GoodsWithDiscountScreenEvent.CallPhoneNumber(it)) },
        addToCart = { onEvent(GoodsWithDiscountScreenEvent.AddItemToCart(it)) },
        onProductCardClick = { categoryId, item ->
            onEvent(
                GoodsWithDiscountScreenEvent.OnProductCardClick(
                    categoryId, item
                )
            )
        },
        openDialogGeolocationChecker = { onEvent(GoodsWithDiscountScreenEvent.OpenGeolocationChecker(it)) },
        openMapScreen = { onEvent(GoodsWithDiscountScreenEvent.OpenMapScreen(it)) },
        closeListAdditionalGoods = { onEvent(GoodsWithDiscountScreenEvent.CloseListAdditionalGoods) },
        itemListAdditionalGoods = { onEvent(GoodsWithDiscountScreenEvent.ItemListAdditionalGoods(it)) },
    )
}
