/*
 * Renders the cart screen as one scrolling list built entirely from viewState.items, where each
 * CartViewType variant picks the subview that draws it. Nothing here holds state: data flows in
 * through viewState, and every user action flows back out as a CartScreenEvent passed to
 * eventHandler. Product rows receive eventHandler directly, while the other rows build the event
 * themselves. The two product carousels wrap each callback's argument in an event tagged with
 * HorizontalListCartType, so one handler can tell which carousel an action came from.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.cart.cart.subview.AnnouncementCard
import ru.renrevia.androidApp.presentation.screens.cart.cart.subview.CartDeferredTitle
import ru.renrevia.androidApp.presentation.screens.cart.cart.subview.CartDeliveryInfo
import ru.renrevia.androidApp.presentation.screens.cart.cart.subview.CartProductItem
import ru.renrevia.androidApp.presentation.screens.cart.cart.subview.CartWeekend
import ru.renrevia.androidApp.presentation.screens.cart.cart.subview.ClearCartView
import ru.renrevia.androidApp.presentation.screens.cart.cart.subview.EmptyCartView
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.domain.cart.cart.CartScreenEvent
import ru.renrevia.domain.cart.cart.CartViewState
import ru.renrevia.domain.cart.cart.CartViewType
import ru.renrevia.domain.cart.cart.HorizontalListCartType

/**
 * Stateless entry point: the caller supplies the outer modifier and the event sink, and the list
 * is redrawn whenever a new viewState arrives.
 */
@Composable
fun CartView(modifier: Modifier, viewState: CartViewState, eventHandler: (CartScreenEvent) -> Unit) {
    // The bottom content padding lets the last row scroll 90dp past the end of the list instead of
    // stopping flush with the bottom edge.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 90.dp),
    ) {
        // Keys come from each item's hashCode, so they must be unique within the list; two items
        // with equal hash codes make LazyColumn throw. Using the variant's class as contentType
        // means Compose only reuses a row's composition for another item of the same variant, for
        // example one CartProduct for another.
        items(
            items = viewState.items,
            key = { it.hashCode() },
            contentType = { it::class }
        ) { item ->
            when (item) {
                is CartViewType.CartBanners -> BannerCarousel(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    banners = item.banners
                )

                is CartViewType.Weekends -> {
                    // The Weekends item carries no data that is read here; a tap sends the
                    // payload-free OnWeekendClick event.
                    CartWeekend(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        onClick = { eventHandler(CartScreenEvent.OnWeekendClick) }
                    )
                }

                is CartViewType.Announcement -> {
                    // Announcements are display-only: no callback is passed, so this row produces
                    // no events.
                    AnnouncementCard(
                        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                        announcement = item.announcement
                    )
                }

                is CartViewType.EmptyCart -> {
                    // The empty-cart row also takes no callbacks. Regular and deferred products
                    // below render with the same CartProductItem and full eventHandler, differing
                    // only in which variant supplied them.
                    EmptyCartView(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                    )
                }

                is CartViewType.ClearCart -> ClearCartView(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    onClearCartClick = { eventHandler(CartScreenEvent.ClearCart) }
                )

                is CartViewType.CartProduct -> CartProductItem(
                    modifier = Modifier.fillMaxWidth(),
                    selected = item.selected,
                    item = item.product,
                    onEvent = eventHandler
                )

                is CartViewType.CartDeferredProduct -> CartProductItem(
                    modifier = Modifier.fillMaxWidth(),
                    selected = item.selected,
                    item = item.product,
                    onEvent = eventHandler
                )

                is CartViewType.DeferredProductsTitle -> {
                    // The deferred-products title is a plain header with no data and no events;
                    // only its top padding separates it from the row above.
                    CartDeferredTitle(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                    )
                }

                is CartViewType.DeliveryInfo -> CartDeliveryInfo(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    item,
                )

                is CartViewType.RecentlyCarousel -> {
                    // Recently seen carousel: each callback takes the product or media value
                    // passed back as it and tags it with RecentlySeen, so, for example, an
                    // add-to-cart here becomes AddHorizontalGoodToCart(it, RecentlySeen).
                    // OnAdvInfoClick is the one event sent without a list tag. Unlike the
                    // recommended carousel below, this call passes neither showTitle nor
                    // onAllClicked. The recommended carousel turns on its title and sends
                    // OpenAllRecommendations from its see-all action.
                    HorizontalGoodsList(
                        modifier = Modifier.padding(top = 16.dp),
                        products = item.products,
                        title = stringResource(id = R.string.cart_recently_seen),
                        openProduct = { eventHandler(CartScreenEvent.OpenHorizontalGood(it, HorizontalListCartType.RecentlySeen)) },
                        selectProduct = { eventHandler(CartScreenEvent.SelectHorizontalGood(it, HorizontalListCartType.RecentlySeen)) },
                        addToCart = { eventHandler(CartScreenEvent.AddHorizontalGoodToCart(it, HorizontalListCartType.RecentlySeen)) },
                        subscribe = { eventHandler(CartScreenEvent.SubscribeHorizontalGood(it, HorizontalListCartType.RecentlySeen)) },
                        unSubscribe = { eventHandler(CartScreenEvent.UnSubscribeHorizontalGood(it, HorizontalListCartType.RecentlySeen)) },
                        productMediaContent = { eventHandler(CartScreenEvent.OnMediaSelected(it, HorizontalListCartType.RecentlySeen)) },
                        onAdvInfoClick = { eventHandler(CartScreenEvent.OnAdvInfoClick(it)) },
                    )
                }


                is CartViewType.RecommendedCarousel -> HorizontalGoodsList(
                    modifier = Modifier.padding(top = 16.dp),
                    products = item.products,
                    title = stringResource(id = R.string.cart_recommendation),
                    showTitle = true,
                    onAllClicked = {
                        eventHandler(CartScreenEvent.OpenAllRecommendations)
                    },
                    openProduct = { eventHandler(CartScreenEvent.OpenHorizontalGood(it, HorizontalListCartType.Recommended)) },
                    selectProduct = { eventHandler(CartScreenEvent.SelectHorizontalGood(it, HorizontalListCartType.Recommended)) },
                    addToCart = { eventHandler(CartScreenEvent.AddHorizontalGoodToCart(it, HorizontalListCartType.Recommended)) },
                    subscribe = { eventHandler(CartScreenEvent.SubscribeHorizontalGood(it, HorizontalListCartType.Recommended)) },
                    unSubscribe = { eventHandler(CartScreenEvent.UnSubscribeHorizontalGood(it, HorizontalListCartType.Recommended)) },
                    productMediaContent = { eventHandler(CartScreenEvent.OnMediaSelected(it, HorizontalListCartType.Recommended)) },
                    onAdvInfoClick = { eventHandler(CartScreenEvent.OnAdvInfoClick(it)) },
                )

            }
        }
    }
}
