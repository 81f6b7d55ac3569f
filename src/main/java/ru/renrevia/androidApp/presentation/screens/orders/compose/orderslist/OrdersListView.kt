/*
 * Renders the orders screen as one scrolling list whose rows, loading flags and refresh state all
 * come from the passed view state. The composable keeps no screen data of its own beyond the
 * scroll position. It maps each row of viewState.items, in the order given, to a matching
 * component by its subtype. Every user action, from back and pull-to-refresh to product taps
 * inside carousels, is turned into an OrdersListScreenEvent and handed to obtainEvent, so whoever
 * owns the state decides what happens next and sends a new viewState back.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews.ActiveOrderCard
import ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews.ArchiveButton
import ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews.BarCodeView
import ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews.HistoryOrderCard
import ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews.NoOrdersLabel
import ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews.ShowMoreButton
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.orders.models.orderlist.OrdersHorizontalListType
import ru.renrevia.domain.orders.models.orderlist.OrdersListItem
import ru.renrevia.domain.orders.models.orderlist.OrdersListScreenEvent
import ru.renrevia.domain.orders.models.orderlist.OrdersListViewState

/**
 * Stateless apart from the remembered list state: calling it again with a new viewState redraws
 * the rows, and obtainEvent is the only way actions leave this function.
 */
@Composable
fun OrdersListView(
    viewState: OrdersListViewState,
    obtainEvent: (OrdersListScreenEvent) -> Unit
) {
    // Remembered across recompositions, so the scroll position survives each new viewState (for
    // example after a refresh or after more orders are appended) instead of jumping back to the
    // top.
    val listState = rememberLazyListState()

    // The toolbar container receives both the full-screen loading flag and the separate refreshing
    // flag; back and refresh are passed on only as events, never handled here.
    backToolbarScreenContainer(
        title = stringResource(
            id = R.string.orders_title
        ),
        isLoading = viewState.isLoading,
        onBackClick = {
            obtainEvent(OrdersListScreenEvent.OnBackClicked)
        },
        isRefreshing = viewState.isRefreshing,
        onRefresh = {
            obtainEvent(OrdersListScreenEvent.Refresh)
        },
        actions = {},
        content = {
            LazyColumn(state = listState) {
                // Rows are keyed by their index, so a key belongs to a position rather than to a
                // particular order. The content type is the item's class, so Compose reuses a
                // row's composition only for another row of the same subtype.
                itemsIndexed(
                    items = viewState.items,
                    key = { index, _ -> index },
                    contentType = { _, item -> item::class }
                ) { _, item ->
                    when (item) {
                        is OrdersListItem.BannerCarousel -> {
                            // Top carousel padding differs from the footer carousel below (18dp
                            // above and 11dp below here, versus 24dp above only), which is the
                            // only visual difference between the two branches.
                            val bannerModifier = Modifier.fillMaxWidth()
                                .padding(top = 18.dp, bottom = 11.dp)
                            // The banners come straight from the item, so an empty list is passed
                            // through as is and left to the carousel.
                            BannerCarousel(
                                modifier = bannerModifier,
                                bannerList = item.banners
                            )
                        }

                        is OrdersListItem.BarCode -> {
                            // Inset 16dp on both sides, unlike the full-bleed banner rows.
                            val barCodeModifier = Modifier.fillMaxWidth()
                                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 10.dp)

                            // Only the image carried by the item is passed, so the bar code row
                            // has no click handling.
                            BarCodeView(
                                modifier = barCodeModifier,
                                img = item.barCode
                            )
                        }

                        is OrdersListItem.ActiveOrder -> {
                            // The card receives obtainEvent itself and emits its own events;
                            // nothing about the order is translated here.
                            ActiveOrderCard(
                                orderModel = item.order,
                                obtainEvent = obtainEvent
                            )
                        }

                        is OrdersListItem.ArchiveButton -> {
                            // Same 32dp side insets and 12dp top gap as the show-more button, so
                            // both buttons line up when shown.
                            val buttonModifier = Modifier.fillMaxWidth()
                                .padding(start = 32.dp, top = 12.dp, end = 32.dp)

                            // A tap sends OpenArchive without any payload; which orders to show is
                            // left to the event handler.
                            ArchiveButton(
                                modifier = buttonModifier,
                                onClick = {
                                    obtainEvent(OrdersListScreenEvent.OpenArchive)
                                }
                            )
                        }

                        is OrdersListItem.FooterBanners -> {
                            // Shares the BannerCarousel component with the top carousel and
                            // differs only in spacing.
                            val bannerModifier = Modifier.fillMaxWidth()
                                .padding(top = 24.dp)
                            // Footer banners are rendered the same way as the top banners, from
                            // the item's own list.
                            BannerCarousel(
                                modifier = bannerModifier,
                                bannerList = item.banners
                            )
                        }

                        is OrdersListItem.HistoryOrder -> {
                            // Like the active order card, this card emits events directly through
                            // obtainEvent.
                            HistoryOrderCard(
                                orderModel = item.order,
                                obtainEvent = obtainEvent
                            )
                        }

                        is OrdersListItem.HorizontalGoodsList -> {
                            // The list type picks the section title. None yields null, so the
                            // goods list is drawn without a title string.
                            val title = when (item.horizontalListType) {
                                OrdersHorizontalListType.OrderedBefore -> stringResource(R.string.orders_product_list_ordered_before)
                                OrdersHorizontalListType.RecentlySeen -> stringResource(R.string.orders_product_list_recently_seen)
                                OrdersHorizontalListType.None -> null
                            }
                            // Every product callback below wraps the product together with this
                            // row's list type, so one event handler can tell whether an action
                            // came from the ordered-before list or the recently-seen list. The
                            // show-all link appears only for the ordered-before list with more
                            // than five goods: six ordered-before goods give true, exactly five
                            // give false, and ten recently-seen goods also give false. The in-cart
                            // tap is the only product action that sends GoToCart without the
                            // product or the list type.
                            HorizontalGoodsList(
                                modifier = Modifier.fillMaxWidth(),
                                goods = item.goods,
                                title = title,
                                showAll = item.horizontalListType == OrdersHorizontalListType.OrderedBefore && item.goods.size > 5,
                                onShowAll = { obtainEvent(OrdersListScreenEvent.OpenAllOrderedBefore) },
                                onProductClick = {
                                    obtainEvent(
                                        OrdersListScreenEvent.OpenProductClick(
                                            product = it,
                                            listType = item.horizontalListType
                                        )
                                    )
                                },
                                onLikeClick = {
                                    obtainEvent(
                                        OrdersListScreenEvent.SelectProductClick(
                                            product = it,
                                            listType = item.horizontalListType
                                        )
                                    )
                                },
                                onAddToCartClick = {
                                    obtainEvent(
                                        OrdersListScreenEvent.AddToCartClick(
                                            product = it,
                                            listType = item.horizontalListType
                                        )
                                    )
                                },
                                onNotifyInStock = {
                                    obtainEvent(
                                        OrdersListScreenEvent.SubscribeClick(
                                            product = it,
                                            listType = item.horizontalListType
                                        )
                                    )
                                },
                                onUnsubscribeInStockClick = {
                                    obtainEvent(
                                        OrdersListScreenEvent.UnsubscribeClick(
                                            product = it,
                                            listType = item.horizontalListType
                                        )
                                    )
                                },
                                onInCartClick = {
                                    obtainEvent(
                                        OrdersListScreenEvent.GoToCart
                                    )
                                },
                                onMediaSelected = {
                                    obtainEvent(
                                        OrdersListScreenEvent.OnMediaSelected(
                                            media = it,
                                            listType = item.horizontalListType
                                        )
                                    )
                                },
                                onAdvInfoClick = {
                                    obtainEvent(
                                        OrdersListScreenEvent.OnAdvInfoClick(
                                            model = it,
                                            listType = item.horizontalListType
                                        )
                                    )
                                }
                            )
                        }

                        is OrdersListItem.NoOrders -> {
                            // Rendered only when the state includes a NoOrders row; this view does
                            // not itself check whether the order lists are empty.
                            NoOrdersLabel()
                        }

                        is OrdersListItem.ShowMoreButton -> {
                            // Same insets as the archive button so the two controls share one
                            // column width.
                            val buttonModifier = Modifier.fillMaxWidth()
                                .padding(start = 32.dp, top = 12.dp, end = 32.dp)

                            // The spinner flag is read from the screen-wide moreOrdersLoading
                            // field rather than from the item, so every show-more row reflects the
                            // same loading state.
                            ShowMoreButton(
                                modifier = buttonModifier,
                                isLoading = viewState.moreOrdersLoading,
                                onClick = {
                                    obtainEvent(OrdersListScreenEvent.LoadMoreOrders)
                                }
                            )
                        }
                    }
                }
            }
        }
    )
}
