/*
 * Renders the orders screen from an OrdersListViewState: a back-toolbar container with
 * pull-to-refresh wraps a LazyColumn whose rows are chosen by the subtype of each OrdersListItem
 * in state.items. Every user action becomes an OrdersListScreenEvent passed to onEvent, so the
 * caller owns all data and decides what happens next. Paging goes through the ShowMoreButton row,
 * whose spinner follows state.moreOrdersLoading, while pull-to-refresh follows state.isRefreshing.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.NoOrdersLabel
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.feature.orders.domain.model.OrdersListItem
import ru.renrevia.feature.orders.domain.model.OrdersListScreenEvent
import ru.renrevia.feature.orders.domain.model.OrdersListViewState

@Composable
internal fun OrdersListView(
    state: OrdersListViewState,
    onEvent: (OrdersListScreenEvent) -> Unit,
) {
    // Scroll position is remembered across recompositions, so each new state emitted by the caller
    // does not reset the list to the top.
    val listState = rememberLazyListState()
    // While the first load runs the toolbar shows an empty title instead of the screen name.
    val titleText = if (state.isLoading) "" else stringResource(R.string.orders)

    // The callbacks are wrapped in remember(onEvent) so the same lambda instance is reused until
    // onEvent itself changes, which avoids needless recomposition of the container.
    backToolbarScreenContainer(
        title = titleText,
        onBackClick = remember(onEvent) { { onEvent(OrdersListScreenEvent.OnBackClick) } },
        isRefreshing = state.isRefreshing,
        onRefresh = remember(onEvent) { { onEvent(OrdersListScreenEvent.OnRefresh) } },
    ) { _ ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(1f),
            state = listState,
            contentPadding = PaddingValues(vertical = 8.dp),
        ) {
            // LazyColumn requires unique keys, and a duplicate key throws at runtime, so buildKey
            // gets the index as well as the item; contentType is the item's runtime class, so for
            // example all HistoryOrder rows share reusable compositions.
            itemsIndexed(
                items = state.items,
                key = { index, item -> item.buildKey(index) },
                contentType = { index, _ -> state.items[index]::class },
            ) { _, item ->
                when (item) {
                    is OrdersListItem.NoOrders -> NoOrdersLabel()
                    is OrdersListItem.HorizontalGoodsList -> {
                        // The "show all" button appears only for the OrderedBefore list with more
                        // than five goods: six goods show it, five do not; product and add clicks
                        // carry the list type so the handler knows which section was tapped.
                        HorizontalGoodsList(
                            modifier = Modifier.fillMaxWidth(1f),
                            list = item.goods,
                            title = when (item.horizontalListType) {
                                // Only ActiveOrders and OrderedBefore get a section title;
                                // Advertisers and any other type pass null.
                                OrdersHorizontalListType.ActiveOrders -> stringResource(R.string.active_orders)
                                OrdersHorizontalListType.OrderedBefore -> stringResource(R.string.ordered_before)
                                OrdersHorizontalListType.Advertisers -> null
                                else -> null
                            },
                            showAllButton = item.horizontalListType == OrdersHorizontalListType.OrderedBefore && item.goods.size > 5,
                            onShowAllClick = { onEvent(OrdersListScreenEvent.OpenAllOrderedBefore) },
                            onProductClick = { goods ->
                                onEvent(OrdersListScreenEvent.OpenProductClick(goods, item.horizontalListType))
                            },
                            onAddClick = { goods ->
                                onEvent(OrdersListScreenEvent.AddToCartClick(goods, item.horizontalListType))
                            },
                        )
                    }

                    is OrdersListItem.BannerCarousel -> {
                        // Carousel for a BannerCarousel row, padded 18dp above and 11dp below; the
                        // footer variant further down uses only top padding.
                        BannerCarousel(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(top = 18.dp, bottom = 11.dp),
                            banners = item.banners,
                        )
                    }

                    is OrdersListItem.BarCode -> {
                        // The item's barCode value is handed to the renderer's qrCode parameter,
                        // with 16dp side insets.
                        renderBarCode(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 10.dp),
                            qrCode = item.barCode,
                        )
                    }

                    is OrdersListItem.ActiveOrder -> {
                        // Clicking an active order card sends OnOrderCardClick with whatever value
                        // the card passes back.
                        renderActiveOrderCard(
                            order = item.order,
                            onOrderClicked = { onEvent(OrdersListScreenEvent.OnOrderCardClick(it)) },
                        )
                    }

                    is OrdersListItem.HistoryOrder -> {
                        // History cards send the same OnOrderCardClick event as active cards, so
                        // the handler cannot tell them apart by event type.
                        HistoryOrderCardItem(
                            model = item.order,
                            onClick = { onEvent(OrdersListScreenEvent.OnOrderCardClick(it)) },
                        )
                    }

                    is OrdersListItem.ShowMoreButton -> {
                        // Remembered per onEvent for the same reason as the toolbar callbacks.
                        val onLoadMoreClicked =
                            remember(onEvent) { { onEvent(OrdersListScreenEvent.LoadMoreOrders) } }

                        ShowMoreButton(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(start = 32.dp, top = 12.dp, end = 32.dp),
                            isProgress = state.moreOrdersLoading,
                            onClicked = onLoadMoreClicked,
                        )
                    }

                    is OrdersListItem.ArchiveButton -> {
                        // Opening the archive is a separate event from loading more orders.
                        val onButtonClicked =
                            remember(onEvent) { { onEvent(OrdersListScreenEvent.OpenArchive) } }

                        renderArchiveButton(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(start = 32.dp, top = 12.dp, end = 32.dp),
                            onClick = onButtonClicked,
                        )
                    }

                    is OrdersListItem.FooterBanners -> {
                        // Footer carousel, separated from the rows above by 24dp of top padding.
                        BannerCarousel(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(top = 24.dp),
                            banners = item.banners,
                        )
                    }
                }
            }
        }
    }
}

/** Pill button that loads the next page of orders; shows a spinner instead of the text while it loads. */
@Composable
private fun ShowMoreButton(modifier: Modifier, isProgress: Boolean, onClicked: () -> Unit) {
    // While a page loads, the button is replaced entirely, so it cannot be clicked again until
    // moreOrdersLoading turns false.
    if (isProgress) {
        // The fixed 38dp height keeps the row from shrinking to the 24dp spinner size while
        // loading.
        Box(modifier = modifier.height(38.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(24.dp)) }
    } else {
        SecondaryPillButton(text = stringResource(R.string.all_show_more), modifier = modifier, onClick = onClicked)
    }
}
