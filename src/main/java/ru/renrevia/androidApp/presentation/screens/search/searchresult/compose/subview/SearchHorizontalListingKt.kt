/*
 * Shows a titled horizontal carousel of products when isShow is true. Every card action, such as
 * like, open, cart count, subscribe or impression, is wrapped in its matching SearchEvent and
 * passed to obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchresult.compose.subview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.domain.search.searchresult.HorizontalSearchListTypeEnum

@Composable
fun SearchHorizontalList(
    isShow: Boolean,
    goods: List<Product>,
    listType: HorizontalSearchListTypeEnum,
    obtainEvent: (SearchEvent) -> Unit,
) {
    // When isShow is false nothing is composed, and no string resource is looked up.
    if (isShow) {
        // title is chosen by the position of the list type in its enum
        val sectionName = when (listType.ordinal) {
            2 -> stringResource(R.string.characteristic_brands_text)
            0 -> stringResource(R.string.search_viewed_products_title)
            1 -> stringResource(R.string.search_recommendations_title)
            else -> ""
        }

        // The see-all action is the only callback that sends an event without a product. Each of
        // the other callbacks puts the product it receives into its event.
        HorizontalGoodsList(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(
                    top = 16.dp,
                ),
            horizontalList = goods,
            sectionName = sectionName,
            goodLikeFav = { goodsForSale ->
                obtainEvent.invoke(SearchEvent.OnListingLikeClicked(goodsForSale))
            },
            goodClickListener = { goodFromList ->
                obtainEvent.invoke(SearchEvent.OnListingProductClicked(goodFromList))
            },
            showInCartListener = { productForSale ->
                obtainEvent.invoke(SearchEvent.OnListingInShowCartClicked(productForSale))
            },
            onDecreaseCount = { product ->
                obtainEvent.invoke(SearchEvent.OnListingProductDecreaseCount(product))
            },
            onIncreaseCount = { product ->
                obtainEvent.invoke(SearchEvent.OnListingProductIncreaseCount(product))
            },
            onAllBtnClick = {
                obtainEvent.invoke(SearchEvent.OnListingSeeAllClicked)
            },
            onSubscribeClick = { product ->
                obtainEvent.invoke(SearchEvent.OnListingSubscribeClicked(product))
            },
            onProductShown = { product ->
                obtainEvent.invoke(SearchEvent.OnListingProductShown(product))
            },
        )
    }
}
