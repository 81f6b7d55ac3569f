/*
 * Adds the home screen's sections to a LazyListScope, each as at most one item with a fixed key,
 * all read from a single RenreviaViewState snapshot. Taps inside the sections become
 * RenreviaScreenEvent values handed to sendEvent, so the view model decides what happens next.
 * Context only resolves the two goods-list titles, and applicationMenuState only switches the
 * notification cards on or off.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.feature.renrevia.domain.model.RenreviaScreenEvent
import ru.renrevia.feature.renrevia.domain.model.RenreviaViewState

/**
 * The home content in order: top banners, notifications, category tiles, top minishops, popular
 * goods, bottom minishops, discounted goods, footer banners. An empty section takes no space.
 */
internal fun LazyListScope.selectCityListItem(
    applicationMenuState: Boolean,
    state: RenreviaViewState,
    sendEvent: (RenreviaScreenEvent) -> Unit,
    context: Context,
) {
    if (state.topBanners.isNotEmpty()) {
        // Each section has its own literal key. A duplicate key in one lazy list throws, and a
        // stable key lets Compose keep a section's item state when a section above it appears or
        // disappears.
        item(key = "top_banners") {
            // Top banners sit 8dp below the list start, while the footer carousel further down
            // uses 24dp.
            BannerCarousel(modifier = Modifier.padding(top = 8.dp), banners = state.topBanners)
        }
    }
    if (state.notifications.isNotEmpty()) {
        // On a tap, the notification's own handleClick runs first, and then the view model
        // receives OnNotificationClick with the same notification.
        item(key = "notifications") {
            // While the keyboard overlay is shown the cards take no taps.
            UserNotificationList(
                modifier = Modifier.padding(top = 16.dp),
                enabled = !applicationMenuState,
                notifications = state.notifications,
                onClick = {
                    it.handleClick()
                    sendEvent(RenreviaScreenEvent.OnNotificationClick(it))
                }
            )
        }
    }
    if (state.categories.isNotEmpty()) {
        item(key = "categories") {
            // A null category from the grid becomes OpenAllCategories, and a non-null one becomes
            // OnCategoryClick carrying it.
            CategoriesGrid(
                modifier = Modifier.padding(top = 16.dp, start = 8.dp, end = 8.dp),
                list = state.categories,
                function = { category ->
                    sendEvent(
                        if (category == null) RenreviaScreenEvent.OpenAllCategories
                        else RenreviaScreenEvent.OnCategoryClick(category)
                    )
                }
            )
        }
    }
    if (state.minishopTopList.isNotEmpty()) {
        item(key = "minishop_top") {
            // Minishop lists get no callbacks here, so taps inside them send nothing through
            // sendEvent.
            MinishopHorizontalList(modifier = Modifier.padding(top = 24.dp), items = state.minishopTopList)
        }
    }
    if (state.popularGoods.isNotEmpty()) {
        item(key = "popular_goods") {
            // The favourite button toggles on the product's current notifyAppearance: a product
            // with true sends OnPopularGoodUnsubscribeClick, and one with false sends
            // OnPopularGoodSubscribeClick.
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 24.dp),
                list = state.popularGoods,
                title = context.getString(R.string.popular_goods),
                onProductClick = { sendEvent(RenreviaScreenEvent.OnPopularGoodClick(it)) },
                onAddClick = { sendEvent(RenreviaScreenEvent.OnPopularGoodAddToCartClick(it)) },
                onFavoriteClick = {
                    sendEvent(
                        if (it.notifyAppearance) RenreviaScreenEvent.OnPopularGoodUnsubscribeClick(it)
                        else RenreviaScreenEvent.OnPopularGoodSubscribeClick(it)
                    )
                }
            )
        }
    }
    if (state.minishopBottomList.isNotEmpty()) {
        item(key = "minishop_bottom") {
            MinishopHorizontalList(modifier = Modifier.padding(top = 24.dp), items = state.minishopBottomList)
        }
    }
    if (state.goodsWithDiscount.isNotEmpty()) {
        item(key = "goods_with_discount") {
            // Unlike the popular list, this one shows a show-all button that sends
            // OpenAllGoodsWithDiscount. Each callback sends the discount-specific event type, so
            // the view model can tell which list a tap came from.
            HorizontalGoodsList(
                modifier = Modifier.padding(top = 24.dp),
                list = state.goodsWithDiscount,
                title = context.getString(R.string.goods_with_discount),
                showAllButton = true,
                onShowAllClick = { sendEvent(RenreviaScreenEvent.OpenAllGoodsWithDiscount) },
                onProductClick = { sendEvent(RenreviaScreenEvent.OnGoodsWithDiscountClick(it)) },
                onAddClick = { sendEvent(RenreviaScreenEvent.OnGoodsWithDiscountAddToCartClick(it)) },
                onFavoriteClick = {
                    sendEvent(
                        if (it.notifyAppearance) RenreviaScreenEvent.OnGoodsWithDiscountUnsubscribeClick(it)
                        else RenreviaScreenEvent.OnGoodsWithDiscountSubscribeClick(it)
                    )
                }
            )
        }
    }
    if (state.footerBanners.isNotEmpty()) {
        item(key = "footer_banners") {
            BannerCarousel(modifier = Modifier.padding(top = 24.dp), banners = state.footerBanners)
        }
    }
}
