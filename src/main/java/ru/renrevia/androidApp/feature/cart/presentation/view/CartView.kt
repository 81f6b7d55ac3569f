/*
 * Renders the cart screen as one lazy vertical list built from a caller-supplied sequence of
 * CartViewType items, mapping each variant to its own composable. Every interaction becomes a
 * CartScreenEvent passed to onEvent. CartHorizontalList adapts the shared horizontal product list
 * to that event model by tagging each tap with the carousel's HorizontalListCartType. toCartEvent
 * translates a product card's ProductClickAction into the matching event. Rows appear on screen in
 * exactly the order of the given list, and the view keeps no state of its own.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.feature.cart.domain.model.CartScreenEvent
import ru.renrevia.feature.cart.domain.model.CartViewType
import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.feature.core.domain.model.ShortProductModel

/**
 * Wraps HorizontalGoodsList for the cart carousels. Product taps and add taps carry the clicked
 * item together with type, so the event handler can tell a recommended product from a recently
 * seen one. showAll defaults to false and onAllClick defaults to a no-op, so only callers that opt
 * in get a show-all button wired to an action.
 */
@Composable
internal fun CartHorizontalList(
    modifier: Modifier,
    list: List<ShortProductModel>,
    title: String,
    type: HorizontalListCartType,
    onEvent: (CartScreenEvent) -> Unit,
    showAll: Boolean = false,
    onAllClick: () -> Unit = {}
) {
    HorizontalGoodsList(
        modifier = modifier,
        list = list,
        title = title,
        showAllButton = showAll,
        onShowAllClick = onAllClick,
        onProductClick = { onEvent(CartScreenEvent.OpenHorizontalGood(it, type)) },
        onAddClick = { onEvent(CartScreenEvent.AddHorizontalGoodToCart(it, type)) },
    )
}

/**
 * Each element of list becomes exactly one row of the LazyColumn, and all row, carousel and
 * product-card interactions are forwarded through the single onEvent callback.
 */
@Composable
internal fun CartView(
    modifier: Modifier,
    list: List<CartViewType>,
    cardWidth: Dp = 0.dp,
    onEvent: (CartScreenEvent) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 90.dp)
    ) {
        // Stable keys and content types let the list reuse compositions of equal items
        items(
            items = list,
            key = { item ->
                when (item) {
                    is CartViewType.CartBanners -> "cart_banners_${item.banners.first().url}"
                    is CartViewType.Announcement -> "announcement_${item.announcement.id}"
                    is CartViewType.Weekends -> "weekends"
                    is CartViewType.CartProduct -> "ui_id_${item.product.id}"
                    is CartViewType.CartDeferredProduct -> "ui_id_${item.product.id}"
                    is CartViewType.ClearCart -> "clear_cart_button"
                    is CartViewType.DeferredProductsTitle -> "deferred_products_title"
                    is CartViewType.DeliveryInfo -> "delivery_info"
                    is CartViewType.EmptyCart -> "empty_cart"
                    is CartViewType.RecentlyCarousel -> "recently_carousel"
                    is CartViewType.RecommendedCarousel -> "recomended_carousel"
                }
            },
            contentType = { item ->
                when (item) {
                    is CartViewType.CartBanners -> "cart_banners"
                    is CartViewType.Announcement -> "announcement"
                    is CartViewType.Weekends -> "weekends"
                    is CartViewType.CartProduct -> "cart_product"
                    is CartViewType.CartDeferredProduct -> "deferred_cart_product"
                    is CartViewType.ClearCart -> "clear_cart_button"
                    is CartViewType.DeferredProductsTitle -> "deferred_products_title"
                    is CartViewType.DeliveryInfo -> "delivery_info"
                    is CartViewType.EmptyCart -> "empty_cart"
                    is CartViewType.RecentlyCarousel -> "recently_carousel"
                    is CartViewType.RecommendedCarousel -> "recomended_carousel"
                }
            }
        ) { item ->
            when (item) {
                is CartViewType.CartBanners -> {
                    // The banner row's key is built from the first banner's url. CartBanners must
                    // therefore carry at least one banner, because first() throws on an empty
                    // list. Replacing the first banner also changes the key, so the row is treated
                    // as a new item.
                    BannerCarousel(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        banners = item.banners
                    )
                }

                is CartViewType.Weekends -> {
                    // The weekend row reports only that it was tapped: OnWeekendClick carries no
                    // payload.
                    CartWeekendView(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        onClick = {
                            onEvent(CartScreenEvent.OnWeekendClick)
                        }
                    )
                }

                is CartViewType.Announcement -> {
                    // Announcement rows are keyed by announcement id, so several announcements can
                    // coexist in the list. Rows with constant keys, such as weekends, clear cart
                    // or empty cart, can appear at most once, because LazyColumn requires every
                    // key to be unique.
                    AnnouncementCard(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        model = item.announcement
                    )
                }

                is CartViewType.EmptyCart -> {
                    EmptyCartView(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                    )
                }

                is CartViewType.ClearCart -> {
                    ClearCartView(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        onClick = {
                            onEvent(CartScreenEvent.ClearCart)
                        }
                    )
                }

                is CartViewType.CartProduct -> {
                    // CartProduct and CartDeferredProduct both key on "ui_id_" plus the product
                    // id, and LazyColumn keys must be unique. A given product id may therefore
                    // appear as only one of the two variants at a time. Their content types
                    // differ, so compositions are reused only between rows of the same variant.
                    cartProductCard(
                        modifier = Modifier.fillMaxWidth(),
                        isLast = item.isSelected,
                        item = item.product,
                        onItemUpdate = { onEvent(it.toCartEvent()) }
                    )
                }

                is CartViewType.CartDeferredProduct -> {
                    cartProductCard(
                        modifier = Modifier.fillMaxWidth(),
                        isLast = item.isDeferred,
                        item = item.product,
                        onItemUpdate = { onEvent(it.toCartEvent()) }
                    )
                }

                is CartViewType.DeferredProductsTitle -> {
                    CartDeferredTitle(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                    )
                }

                is CartViewType.DeliveryInfo -> {
                    // The whole DeliveryInfo item is handed over as info, so the delivery row
                    // reads its values directly from the list model.
                    CartDeliveryInfo(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        info = item
                    )
                }

                is CartViewType.RecentlyCarousel -> {
                    // The recently seen carousel keeps the defaults, so it shows no show-all
                    // button.
                    CartHorizontalList(
                        modifier = Modifier.padding(top = 16.dp),
                        list = item.items,
                        title = stringResource(R.string.cart_last_watch),
                        type = HorizontalListCartType.RecentlySeen,
                        onEvent = onEvent
                    )
                }

                is CartViewType.RecommendedCarousel -> {
                    // Only the recommended carousel enables show-all, and tapping it sends
                    // OpenAllRecommendations instead of an event for one product.
                    CartHorizontalList(
                        modifier = Modifier.padding(top = 16.dp),
                        list = item.items,
                        title = stringResource(R.string.cart_recommended),
                        type = HorizontalListCartType.Recommended,
                        onEvent = onEvent,
                        showAll = true,
                        onAllClick = {
                            onEvent(CartScreenEvent.OpenAllRecommendations)
                        }
                    )
                }
            }
        }
    }
}

/** A tap on a cart line as the screen event the view model handles. */
internal fun ProductClickAction.toCartEvent(): CartScreenEvent = when (onClickAction) {
    Click.CardClick -> CartScreenEvent.OnProductClick(item)
    // The checkbox event passes the line's current deferred flag unchanged, next to the item
    // itself.
    Click.SelectProductClick -> CartScreenEvent.OnCheckBoxClick(item, item.deferred)
    Click.DeleteProductClick -> CartScreenEvent.DeleteProductFromCart(item)
    // The favorite event carries the requested new state, the negation of isInFav. A line already
    // in favorites (true) yields false, and a line not in favorites yields true.
    Click.FavoriteClick -> CartScreenEvent.OnFavoriteClick(item, !item.isInFav)
    Click.ProgressiveDiscountClick -> CartScreenEvent.OnPrDiscountClick(item)
    Click.MinusClick -> CartScreenEvent.OnMinusClick(item)
    Click.PlusClick -> CartScreenEvent.OnPlusClick(item)
    // Only the typed-amount case reads count, and it converts the number to text: a count of 12
    // reaches the event as "12".
    Click.CountChange -> CartScreenEvent.OnChangeAmountClick(item, count.toString())
    Click.ToFiveOClick -> CartScreenEvent.SubscribeCartProduct(item)
    Click.FreeDeliveryClick -> CartScreenEvent.UnSubscribeCartProduct(item)
}
