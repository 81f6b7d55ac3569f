/*
 * Renders the goods-with-discount list by delegating everything to the shared
 * ProductListScreenView. The title is fixed and both the bonus card and the discount banner are
 * turned on. Every UI callback is turned into exactly one GoodsWithDiscountScreenEvent and passed
 * to obtainEvent. Callback arguments such as a product, a tab, impressions, query text or a
 * suggestion travel unchanged inside that event.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.goodswithdiscount.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.discounts.models.goodswithdiscount.GoodsWithDiscountScreenEvent
import ru.renrevia.domain.discounts.models.goodswithdiscount.GoodsWithDiscountViewState

@Composable
fun GoodsWithDiscountScreenView(
    viewStateFlow: StateFlow<GoodsWithDiscountViewState>,
    obtainEvent: (event: GoodsWithDiscountScreenEvent) -> Unit
) {
    // Only the current value is taken from the collected state and passed down, so the list shows
    // whatever view state the flow holds when this composable runs.
    val state = viewStateFlow.collectAsMutableState().value

    // Card-level actions (details, list, tab switch, favourites) are wrapped in ProductCardOptions
    // events, and the other actions use top-level events. Typing in search always sends
    // filterChanged = false. favouritesClicked forwards both the product and its impressions in
    // one ChangeFavourites event.
    ProductListScreenView(
        title = stringResource(R.string.goods_with_discount),
        showBonusCard = true,
        showDiscountBanner = true,
        state = state,
        topBarBackButtonOnClick = { obtainEvent(GoodsWithDiscountScreenEvent.BackClicked) },
        topBarCartEmptyButtonOnClick = { obtainEvent(GoodsWithDiscountScreenEvent.CartButtonClicked) },
        creditButtonOnClick = { obtainEvent(GoodsWithDiscountScreenEvent.CreditButtonClicked) },
        bonusesButtonOnClick = { obtainEvent(GoodsWithDiscountScreenEvent.BonusesButtonClicked) },
        detailsClicked = {
            obtainEvent(GoodsWithDiscountScreenEvent.ProductCardOptions.Details(it))
        },
        listClicked = {
            obtainEvent(GoodsWithDiscountScreenEvent.ProductCardOptions.List(it))
        },
        productDescriptionTabSwitched = {
            obtainEvent(
                GoodsWithDiscountScreenEvent.ProductCardOptions
                    .ProductDescriptionTabSwitched(it)
            )
        },
        discountBannerOnCloseClick =
        { obtainEvent(GoodsWithDiscountScreenEvent.DiscountBannerCloseClicked) },
        incrementClicked = { obtainEvent(GoodsWithDiscountScreenEvent.Increment(it)) },
        decrementClicked = { obtainEvent(GoodsWithDiscountScreenEvent.Dec(it)) },
        favouritesClicked = { product, productImpressions ->
            obtainEvent(
                GoodsWithDiscountScreenEvent.ProductCardOptions.ChangeFavourites(
                    product,
                    productImpressions
                )
            )
        },
        onProductImpression = {
            obtainEvent(GoodsWithDiscountScreenEvent.OnProductImpressions(it))
        },
        searchQueryChanged = {
            obtainEvent(
                GoodsWithDiscountScreenEvent.SearchQueryChanged(
                    newText = it,
                    filterChanged = false
                )
            )
        },
        searchOnClick = { obtainEvent(GoodsWithDiscountScreenEvent.SearchClicked) },
        suggestionClick = {
            obtainEvent(
                GoodsWithDiscountScreenEvent.SuggestionClicked(suggestion = it)
            )
        }
    )
}
