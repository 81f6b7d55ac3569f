/*
 * Builds the buy-together screen from the shared product list view, giving it this screen's title
 * string. Every callback that view exposes is turned into a BuyTogetherGoodsContract.ViewEvent and
 * passed to obtainEvent. The view keeps no state of its own; it only reads the state it is handed
 * and reports events.
 */
package ru.renrevia.androidApp.presentation.screens.product.buytogethergoods.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.product.buytogethergoods.BuyTogetherGoodsContract
import ru.renrevia.domain.product.buytogethergoods.BuyTogetherGoodsViewState

@Composable
fun BuyTogetherGoodsScreenView(
    viewStateFlow: StateFlow<BuyTogetherGoodsViewState>,
    obtainEvent: (BuyTogetherGoodsContract.ViewEvent) -> Unit
) {
    // Reads the current BuyTogetherGoodsViewState out of the flow, so ProductListScreenView gets a
    // plain state value rather than the flow itself.
    val viewState = viewStateFlow.collectAsMutableState().value
    // Each lambda wraps its arguments, unchanged, in the matching event. For example, onLoad(20,
    // 10) becomes LoadBuyTogetherProducts(20, 10). Refresh and SelectBoughtBeforeToggle carry no
    // data. Back and ProductDetails are Navigation events, while all the others are Update events.
    ProductListScreenView(viewState = viewState,
        title = stringResource(id = R.string.recommend_for_buying),
        onBack = {obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Navigation.Back)},
        onRefreshingContentOfTab = {obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Update.GoodsList.Refresh)},
        setIsTabExpanded = { isExpanded -> obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Update.GoodsList.IsTabExpanded(isExpanded))},
        setSelectedTab = { tab -> obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Update.GoodsList.SelectedTab(tab))},
        setActiveDisease = { disease -> obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Update.GoodsList.ActiveDisease(disease))},
        onSelectBoughtBeforeToggle = {obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Update.SelectBoughtBeforeToggle)},
        onActionExpandedChange = { isExpanded -> obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Update.GoodsList.ActionExpanded(isExpanded))},
        onActionClick = { action -> obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Update.GoodsList.Action(action))},
        onLoad = { offset, limit -> obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Update.LoadBuyTogetherProducts(offset, limit))},
        onProductClick = { product -> obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Navigation.ProductDetails(product))},
        onAddToBasketClick = { product -> obtainEvent.invoke(BuyTogetherGoodsContract.ViewEvent.Update.AddToBasket(product))})
}
