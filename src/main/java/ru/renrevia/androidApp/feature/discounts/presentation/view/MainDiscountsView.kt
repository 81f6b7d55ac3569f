/*
 * Builds the discounts page as one vertically scrolling column of sections. Each section except
 * the user discounts block appears only when its list in the view state is non-empty. The order is
 * fixed: top banners with user discounts, cut-price goods, actions, special-price goods,
 * recommendations, then footer banners. Every click becomes a MainDiscountsScreenEvent, and
 * product events carry a MainDiscountsHorizontalListType naming the list the product came from.
 * Apart from scroll position, nothing here holds state.
 */
package ru.renrevia.androidApp.feature.discounts.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ActionsHorizontalList
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsHorizontalListType
import ru.renrevia.feature.discounts.domain.model.MainDiscountsScreenEvent
import ru.renrevia.feature.discounts.domain.model.MainDiscountsViewState

/**
 * topOffset is a count of dp. It is applied after verticalScroll, so the gap sits inside the
 * scrolled content and scrolls away with it.
 */
@Composable
fun MainDiscountsView(
    state: MainDiscountsViewState,
    topOffset: Float = 0f,
    onAction: (MainDiscountsScreenEvent) -> Unit,
) {
    val topBanners = state.topBanners
    // Remembered across recompositions, so the list keeps its position when the state changes, for
    // example after a refresh.
    val scrollState = rememberScrollState()

    // verticalScroll gives the children unbounded height, so no child in this column can fill the
    // max height or take a weight.
    Column(
        Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, shape = RectangleShape)
            .verticalScroll(scrollState)
            .padding(top = topOffset.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Groups the top banners with the user discounts block so they stack directly, with no top
        // padding between them.
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top banner carousel
            if (topBanners.isNotEmpty()) {
                // The surface background is drawn before the 8dp padding, so the gap above the
                // carousel takes the surface color, not the page background.
                BannerCarousel(
                    modifier = Modifier
                        .background(RenreviaTheme.colors.surface, RectangleShape)
                        .padding(top = 8.dp),
                    banners = topBanners
                )
            }

            // Always composed, even when every list is empty. It receives the whole state and the
            // same callback as the other sections.
            UserDiscountsScreen(state, onAction)
        }

        // 2. Cut-price goods
        if (state.cutPriceGoods.isNotEmpty()) {
            // The title and "see all" both open the cut-price goods.
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 16.dp),
                list = state.cutPriceGoods,
                title = stringResource(id = R.string.title_vits_amount),
                showAllButton = true,
                onShowAllClick = { onAction(MainDiscountsScreenEvent.AllCutPriceClick) },
                onProductClick = { onAction(MainDiscountsScreenEvent.OpenProductCard(it, MainDiscountsHorizontalListType.CutPrice)) },
                onAddClick = { onAction(MainDiscountsScreenEvent.AddProductToCard(it, MainDiscountsHorizontalListType.CutPrice)) },
            )
        }

        // 3. Actions — ActionsList
        if (state.actions.isNotEmpty()) {
            // Whether all actions are shown comes only from state.isShowAllActions.
            ActionsHorizontalList(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth(),
                items = state.actions,
                showAll = state.isShowAllActions,
                onShowAllClick = { onAction(MainDiscountsScreenEvent.AllActionsClick) },
                onItemClick = { action -> onAction(MainDiscountsScreenEvent.OpenAction(action)) },
                onAddToCart = { action -> onAction(MainDiscountsScreenEvent.ShowAdvDialog(action)) }
            )
        }
        // 4. Special Prices GoodsList
        if (state.goodsWithDiscount.isNotEmpty()) {
            // This list matches the cut-price list except for the WithDiscount tag. Tapping
            // product p here sends OpenProductCard(p, WithDiscount), so the handler can tell which
            // list was used.
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 16.dp),
                list = state.goodsWithDiscount,
                title = stringResource(id = R.string.title_spec_prices),
                showAllButton = true,
                onShowAllClick = { onAction(MainDiscountsScreenEvent.AllGoodsWithDiscountClick) },
                onProductClick = { onAction(MainDiscountsScreenEvent.OpenProductCard(it, MainDiscountsHorizontalListType.WithDiscount)) },
                onAddClick = { onAction(MainDiscountsScreenEvent.AddProductToCard(it, MainDiscountsHorizontalListType.WithDiscount)) },
            )
        }

        // 5. Doctor's recommendations & others from VITS
        if (state.dopVitsGoods.isNotEmpty()) {
            // Tagged DopVits, so product and add-to-cart events from this list can be told apart
            // from the cut-price and special-price lists.
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 16.dp),
                list = state.dopVitsGoods,
                title = stringResource(id = R.string.title_recommendation),
                showAllButton = true,
                onShowAllClick = { onAction(MainDiscountsScreenEvent.AllDopVitsGoodsClick) },
                onProductClick = { onAction(MainDiscountsScreenEvent.OpenProductCard(it, MainDiscountsHorizontalListType.DopVits)) },
                onAddClick = { onAction(MainDiscountsScreenEvent.AddProductToCard(it, MainDiscountsHorizontalListType.DopVits)) },
            )
        }

        // Banners in the footer
        if (state.footerBanners.isNotEmpty()) {
            // Unlike the top carousel, this one gets no surface background, so it sits on the page
            // background color.
            BannerCarousel(
                modifier = Modifier.padding(top = 12.dp),
                banners = state.footerBanners
            )
        }

        // Always present, so even with every list empty the page ends with 22dp of space below the
        // last shown section.
        Spacer(modifier = Modifier.height(22.dp))

    }
}
