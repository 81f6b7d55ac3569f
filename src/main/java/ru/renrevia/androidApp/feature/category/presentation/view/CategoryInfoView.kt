package ru.renrevia.androidApp.feature.category.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.feature.category.domain.model.CategoryInfoViewState

import unnamed.verticalSpace

/**
 * Draws the loaded category page in a fixed order. Every child event is turned into a
 * CategoryInfoEvent before it reaches onEvent, so the caller handles a single event type.
 */
@Composable
fun CategoryInfoView(
    modifier: Modifier,
    state: CategoryInfoViewState,
    topPadding: Float = 0f,
    onEvent: (CategoryInfoEvent) -> Unit
) {
    val advs = state.banners // Список рекламных баннеров

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Without banners the carousel is skipped entirely. The title's 14 dp top padding then
        // becomes the first gap.
        if (advs.isNotEmpty()) {
            BannerCarousel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                banners = advs
            )
        }

        Text(
            text = state.categoryName,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 14.dp, bottom = 2.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.headline
        )

        // The subcategory, brand and needs sections are always composed, even when their lists are
        // empty.
        CategoryList(navEvent = { onEvent(it.eventToCategoryInfoEvent()) }, categoryList = state.subcategoryList)

        BrandHorizontalList(navEvent = { onEvent(it.eventToCategoryInfoEvent()) }, brandList = state.brandList)

        SubcategoryNeeds(clickEvent = { onEvent(it.eventToCategoryInfoEvent()) }, model = state.subcategoriesNeeds)

        // The three rating carousels differ only in title and goods list, and each is hidden when
        // its list is empty. Their showAll clicks all send the same OnClickShowAll, with no list
        // attached. Cart clicks are mapped through eventToCategoryInfoEvent, while the other goods
        // actions are wrapped directly.
        if (state.reviewMonthlyRatingGoods.isNotEmpty()) {
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(R.string.category_info_view__review_monthly_rating_goods),
                goodsList = state.reviewMonthlyRatingGoods,
                goodsClick = { onEvent(CategoryInfoEvent.OnClickGoods(it)) },
                addToCartClick = { onEvent(it.eventToCategoryInfoEvent()) },
                addToFavClickClosure = { onEvent(CategoryInfoEvent.OnClickGoodsAddToFav(it)) },
                addToCompClickClosure = { onEvent(CategoryInfoEvent.OnClickGoodsAddToComp(it)) },
                notifyClick = { onEvent(CategoryInfoEvent.OnClickGoodsNotify(it)) },
                showAllClick = { onEvent(CategoryInfoEvent.OnClickShowAll) },
                plusClick = { onEvent(CategoryInfoEvent.OnClickGoodsPlus(it)) },
                minusClick = { onEvent(CategoryInfoEvent.OnClickGoodsMinus(it)) }
            )
        }

        if (state.buyMonthlyRatingGoods.isNotEmpty()) {
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(R.string.category_info_view__buy_monthly_rating_goods),
                goodsList = state.buyMonthlyRatingGoods,
                goodsClick = { onEvent(CategoryInfoEvent.OnClickGoods(it)) },
                addToCartClick = { onEvent(it.eventToCategoryInfoEvent()) },
                addToFavClickClosure = { onEvent(CategoryInfoEvent.OnClickGoodsAddToFav(it)) },
                addToCompClickClosure = { onEvent(CategoryInfoEvent.OnClickGoodsAddToComp(it)) },
                notifyClick = { onEvent(CategoryInfoEvent.OnClickGoodsNotify(it)) },
                showAllClick = { onEvent(CategoryInfoEvent.OnClickShowAll) },
                plusClick = { onEvent(CategoryInfoEvent.OnClickGoodsPlus(it)) },
                minusClick = { onEvent(CategoryInfoEvent.OnClickGoodsMinus(it)) }
            )
        }

        if (state.viewMonthlyRatingGoods.isNotEmpty()) {
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(R.string.category_info_view__view_monthly_rating_goods),
                goodsList = state.viewMonthlyRatingGoods,
                goodsClick = { onEvent(CategoryInfoEvent.OnClickGoods(it)) },
                addToCartClick = { onEvent(it.eventToCategoryInfoEvent()) },
                addToFavClickClosure = { onEvent(CategoryInfoEvent.OnClickGoodsAddToFav(it)) },
                addToCompClickClosure = { onEvent(CategoryInfoEvent.OnClickGoodsAddToComp(it)) },
                notifyClick = { onEvent(CategoryInfoEvent.OnClickGoodsNotify(it)) },
                showAllClick = { onEvent(CategoryInfoEvent.OnClickShowAll) },
                plusClick = { onEvent(CategoryInfoEvent.OnClickGoodsPlus(it)) },
                minusClick = { onEvent(CategoryInfoEvent.OnClickGoodsMinus(it)) }
            )
        }

        // Trailing space keeps the last section from sitting flush with the bottom of the scroll.
        verticalSpace(verticalSpace = 28.dp)
    }
}
