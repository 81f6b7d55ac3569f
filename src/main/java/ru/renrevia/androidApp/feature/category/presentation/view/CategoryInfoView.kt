/*
 * Renders the loaded category page from CategoryInfoViewState as one vertically scrolling column:
 * an optional banner carousel, the category name, the subcategory list, the brand row, the needs
 * section, up to three monthly rating carousels and a closing spacer. It keeps no state of its own
 * beyond the scroll position. Each section reads one field of the state and sends clicks back
 * through onEvent, and each product event carries the SubcategoryHorizontalListType of its
 * carousel, so events from the three carousels stay distinguishable.
 */
package ru.renrevia.androidApp.feature.category.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import ru.renrevia.domain.category.categoryinfo.SubcategoryHorizontalListType
import ru.renrevia.feature.category.domain.model.CategoryInfoScreenEvent
import ru.renrevia.feature.category.domain.model.CategoryInfoViewState


/**
 * Draws the loaded category page in a fixed order. Every child event is turned into a
 * CategoryInfoScreenEvent before it reaches onEvent, so the caller handles a single event type.
 */
@Composable
fun CategoryInfoView(
    modifier: Modifier,
    state: CategoryInfoViewState,
    topPadding: Float = 0f,
    onEvent: (CategoryInfoScreenEvent) -> Unit
) {
    val advs = state.banners // Список рекламных баннеров

    // The caller's modifier comes first, so whatever it sets wraps fillMaxSize, the scroll and the
    // topPadding gap; the scroll state starts at zero whenever this view enters composition.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With no banners the carousel is skipped rather than drawn empty, and the category name
        // becomes the first item, keeping its own 14dp top gap.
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

        // CategoryList, BrandHorizontalList and SubcategoryNeeds are called even with empty lists,
        // so any hiding on empty is up to them.
        CategoryList(list = state.subcategoryList, onClick = { onEvent(CategoryInfoScreenEvent.OnCategoryClick(it)) })

        BrandHorizontalList(list = state.brandList, onBrandClick = { onEvent(CategoryInfoScreenEvent.OnBrandClick(it)) })

        SubcategoryNeeds(items = state.subcategoriesNeeds, onClick = { onEvent(CategoryInfoScreenEvent.OnSubcategoryNeedsClick(it)) })

        // The three rating carousels differ only in title, goods list and list type, and each is
        // hidden when its list is empty. The bell of a product already subscribed unsubscribes it.
        if (state.reviewMonthlyRatingGoods.isNotEmpty()) {
            // In the review carousel, product, cart and bell events all carry
            // SubcategoryHorizontalListType.Review. The bell reads notifyAppearance from the
            // clicked item at click time: false sends SubscribeProduct and true sends
            // UnsubscribeProduct.
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(R.string.category_info_view__review_monthly_rating_goods),
                list = state.reviewMonthlyRatingGoods,
                onProductClick = { onEvent(CategoryInfoScreenEvent.OpenProductClick(it, SubcategoryHorizontalListType.Review)) },
                onAddClick = { onEvent(CategoryInfoScreenEvent.AddProductToCart(it, SubcategoryHorizontalListType.Review)) },
                onFavoriteClick = {
                    onEvent(
                        if (it.notifyAppearance) CategoryInfoScreenEvent.UnsubscribeProduct(it, SubcategoryHorizontalListType.Review)
                        else CategoryInfoScreenEvent.SubscribeProduct(it, SubcategoryHorizontalListType.Review)
                    )
                }
            )
        }

        // Same wiring as the review carousel, with all four events tagged Buy; copying this block
        // for a new list means changing the tag in all four places.
        if (state.buyMonthlyRatingGoods.isNotEmpty()) {
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(R.string.category_info_view__buy_monthly_rating_goods),
                list = state.buyMonthlyRatingGoods,
                onProductClick = { onEvent(CategoryInfoScreenEvent.OpenProductClick(it, SubcategoryHorizontalListType.Buy)) },
                onAddClick = { onEvent(CategoryInfoScreenEvent.AddProductToCart(it, SubcategoryHorizontalListType.Buy)) },
                onFavoriteClick = {
                    onEvent(
                        if (it.notifyAppearance) CategoryInfoScreenEvent.UnsubscribeProduct(it, SubcategoryHorizontalListType.Buy)
                        else CategoryInfoScreenEvent.SubscribeProduct(it, SubcategoryHorizontalListType.Buy)
                    )
                }
            )
        }

        // Same wiring again with the View tag. The carousels keep this order and each adds a 24dp
        // top gap, so with the middle list empty the other two sit 24dp apart.
        if (state.viewMonthlyRatingGoods.isNotEmpty()) {
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(R.string.category_info_view__view_monthly_rating_goods),
                list = state.viewMonthlyRatingGoods,
                onProductClick = { onEvent(CategoryInfoScreenEvent.OpenProductClick(it, SubcategoryHorizontalListType.View)) },
                onAddClick = { onEvent(CategoryInfoScreenEvent.AddProductToCart(it, SubcategoryHorizontalListType.View)) },
                onFavoriteClick = {
                    onEvent(
                        if (it.notifyAppearance) CategoryInfoScreenEvent.UnsubscribeProduct(it, SubcategoryHorizontalListType.View)
                        else CategoryInfoScreenEvent.SubscribeProduct(it, SubcategoryHorizontalListType.View)
                    )
                }
            )
        }

        // Fixed 28dp bottom space after the last section, present even when all three carousels
        // are hidden.
        Spacer(Modifier.height(28.dp))
    }
}
