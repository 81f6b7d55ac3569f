/*
 * Renders the scrollable main discounts screen from a single MainDiscountsViewState. The top
 * banner carousel and the user discounts block come first, then three horizontal goods lists, an
 * actions list and a footer carousel. Every section except UserDiscounts and the trailing spacer
 * is shown only when its list is non-empty, so the screen contains just the sections that have
 * data. No interaction changes state here: each callback wraps the matching MainDiscountsEvent and
 * passes it to obtainEvent, and the caller is expected to supply a new viewState, which triggers
 * recomposition.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.compose.subview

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ActionsHorizontalList
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsEvent
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsViewState

/**
 * Stateless apart from the remembered scroll state and callbacks; topPadding is a plain Float
 * turned into dp, so 56f becomes 56.dp of space before the first section.
 */
@Composable
fun MainDiscountsContent(
    viewState: MainDiscountsViewState,
    topPadding: Float = 0f,
    obtainEvent: (MainDiscountsEvent) -> Unit
) {
    // Modifier order matters here. The background is applied before verticalScroll, so it fills
    // the visible viewport instead of scrolling with the content. The padding comes after
    // verticalScroll, so the topPadding gap is part of the scrolled content and moves off screen
    // as the user scrolls.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding.dp)
    ) {
        // Groups the top banner and the user discounts so they sit directly against each other,
        // with no top padding between them, unlike the sections below.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Because background precedes padding, the surface colour also fills the 8.dp gap
            // above the carousel.
            if (viewState.topBanners.isNotEmpty()) {
                BannerCarousel(
                    banners = viewState.topBanners,
                    modifier = Modifier
                        .background(color = RenreviaTheme.colors.surface, shape = RectangleShape)
                        .padding(top = 8.dp)
                )
            }
            // Always rendered, even when every list is empty, and receives the whole state plus
            // the same event sink.
            UserDiscounts(viewState, obtainEvent)
        }

        // remember(obtainEvent) keeps each lambda instance stable across recompositions until the
        // caller passes a different obtainEvent, so the list sees unchanged callback parameters.
        // Title and More events carry no payload; the others forward the clicked item as it.
        if (viewState.cutPriceGoods.isNotEmpty()) {
            HorizontalGoodsList(
                items = viewState.cutPriceGoods,
                title = stringResource(2131951904),
                showLabels = true,
                modifier = Modifier.padding(top = 16.dp),
                onTitleClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.CutPriceGoodsTitleClick) } },
                onItemClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.CutPriceGoodsItemClick(it)) } },
                onFavoriteClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.CutPriceGoodsFavoriteClick(it)) } },
                onCartClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.CutPriceGoodsCartClick(it)) } },
                onCompareClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.CutPriceGoodsCompareClick(it)) } },
                onDetailsClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.CutPriceGoodsDetailsClick(it)) } },
                onMoreClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.CutPriceGoodsMoreClick) } },
                onRateClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.CutPriceGoodsRateClick(it)) } },
                onLastClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.CutPriceGoodsLastClick(it)) } }
            )
        }

        // The view-all control is driven by isShowAllActions rather than by the size of the
        // actions list.
        if (viewState.actions.isNotEmpty()) {
            ActionsHorizontalList(
                actions = viewState.actions,
                showViewAll = viewState.isShowAllActions,
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth(),
                onShowAllClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.ActionsShowAllClick) } },
                onActionClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.ActionClick(it)) } },
                onActionDetailsClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.ActionDetailsClick(it)) } }
            )
        }

        // Wired the same way as the cut-price list, but each callback uses the GoodsWithDiscount
        // event family so the handler can tell which list was tapped.
        if (viewState.goodsWithDiscount.isNotEmpty()) {
            HorizontalGoodsList(
                items = viewState.goodsWithDiscount,
                title = stringResource(2131952201),
                modifier = Modifier.padding(top = 16.dp),
                showLabels = true,
                onTitleClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.GoodsWithDiscountTitleClick) } },
                onItemClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.GoodsWithDiscountItemClick(it)) } },
                onFavoriteClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.GoodsWithDiscountFavoriteClick(it)) } },
                onCartClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.GoodsWithDiscountCartClick(it)) } },
                onCompareClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.GoodsWithDiscountCompareClick(it)) } },
                onDetailsClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.GoodsWithDiscountDetailsClick(it)) } },
                onMoreClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.GoodsWithDiscountMoreClick) } },
                onRateClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.GoodsWithDiscountRateClick(it)) } },
                onLastClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.GoodsWithDiscountLastClick(it)) } }
            )
        }

        // Another identical list wiring, with its own DopVitsGoods event family, so items in
        // different lists never share an event type.
        if (viewState.dopVitsGoods.isNotEmpty()) {
            HorizontalGoodsList(
                items = viewState.dopVitsGoods,
                title = stringResource(2131952308),
                modifier = Modifier.padding(top = 16.dp),
                showLabels = true,
                onTitleClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.DopVitsGoodsTitleClick) } },
                onItemClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.DopVitsGoodsItemClick(it)) } },
                onFavoriteClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.DopVitsGoodsFavoriteClick(it)) } },
                onCartClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.DopVitsGoodsCartClick(it)) } },
                onCompareClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.DopVitsGoodsCompareClick(it)) } },
                onDetailsClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.DopVitsGoodsDetailsClick(it)) } },
                onMoreClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.DopVitsGoodsMoreClick) } },
                onRateClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.DopVitsGoodsRateClick(it)) } },
                onLastClick = remember(obtainEvent) { { obtainEvent(MainDiscountsEvent.DopVitsGoodsLastClick(it)) } }
            )
        }

        // Unlike the top carousel, this one gets no surface background, so the screen background
        // shows behind it.
        if (viewState.footerBanners.isNotEmpty()) {
            BannerCarousel(
                banners = viewState.footerBanners,
                modifier = Modifier.padding(top = 12.dp)
            )
        }

        // Adds fixed space after the last visible section so the scroll content does not end flush
        // with the screen bottom.
        Spacer(modifier = Modifier.height(22.dp))
    }
}
