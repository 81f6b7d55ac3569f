/*
 * Renders the orders screen from an OrdersListViewState and reports every user action back through
 * obtainEvent as an OrdersListScreenEvent. The list's top padding is animated between the toolbar
 * height alone and the toolbar plus the measured height of the top ads banner. That banner is
 * overlaid on the list only while the list sits at its very top. Its height flows from
 * TopAdsBanner's callback into local state and then into the animated padding. Composing the last
 * history order requests the next page unless the end is reached or loading is in progress.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import ru.renrevia.androidApp.components.BaseHorizontalGoodsList
import ru.renrevia.androidApp.components.BannerCarousel
import ru.renrevia.androidApp.components.CircularProgress
import ru.renrevia.androidApp.components.ErrorDialog
import ru.renrevia.androidApp.components.ToolbarView
import ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.ActiveOrderCardItem
import ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.CurrentOrdersInfo
import ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.HistoryOrderCardItem
import ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.TopAdsBanner
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.NestedScrollWithScrollListener
import ru.renrevia.domain.orders.models.OrdersListScreenEvent
import ru.renrevia.domain.orders.models.OrdersListViewState

/**
 * Height in dp of the toolbar. It is the base of the list's top padding and the top offset of the
 * ads banner, so both stay just below the toolbar.
 */
private val toolbarHeight: Int = 56

@Composable
fun OrdersListView(
    lifecycle: Lifecycle,
    viewState: OrdersListViewState,
    obtainEvent: (OrdersListScreenEvent) -> Unit
) {
    val state = rememberLazyListState()

    // Banner height in pixels, as reported by TopAdsBanner. It starts at 0, so until the banner
    // reports a size the padding is the toolbar height alone.
    var bannerHeight by remember { mutableStateOf(0) }

    // Converts pixels to dp with the current density, for example 300 px at density 2.0 gives 150
    // dp.
    val bannerHeightDp = with(LocalDensity.current) { bannerHeight.toDp() }

    // When scrolled the target is 56 dp; otherwise it is 56 dp plus the banner, for example 56 +
    // 150 = 206 dp. The 400 ms tween makes the list content slide rather than jump when the banner
    // appears or disappears.
    val bannerPadding by animateDpAsState(
        targetValue = toolbarHeight.dp + if (state.isScrolled()) 0.dp else bannerHeightDp,
        animationSpec = tween(400),
        label = "OrdersListDpAnimation",
    )

    // Remembered without keys, so the listener keeps the obtainEvent captured on first composition
    // and sends scroll analytics through it.
    val listener = remember { NestedScrollWithScrollListener(state = state) { obtainEvent(OrdersListScreenEvent.SendScrollScreenAnalytics(it)) } }

    // Dismissing the dialog sends CloseErrorDialog so the view state can clear the error.
    ErrorDialog(viewState.error) { obtainEvent(OrdersListScreenEvent.CloseErrorDialog) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.backgroundSecondary),
        contentAlignment = Alignment.TopStart
    ) {
        when {
            viewState.isLoading -> Unit // View will be visible from CircularProgress
            else -> {
                LazyColumn(
                    modifier = Modifier
                        .systemBarsPadding()
                        .fillMaxSize()
                        .nestedScroll(listener),
                    state = state,
                    contentPadding = PaddingValues(
                        top = bannerPadding,
                        bottom = 32.dp,
                    ),
                ) {
                    // Without orders only the empty placeholder is shown; otherwise the count
                    // header and the active order cards follow.
                    if (!viewState.userHasOrders) item { EmptyOrdersList() }
                    if (viewState.userHasOrders) {
                        item {
                            CurrentOrdersInfo(count = viewState.activeOrdersCount)
                        }

                        // Keys by id give each card a stable identity; a LazyColumn requires keys
                        // to be unique across all keyed items, including the history orders below.
                        items(
                            items = viewState.listActiveOrders,
                            key = { it.id }
                        ) {
                            ActiveOrderCardItem(model = it)
                        }
                    }

                    if (viewState.listOrderedBefore.isNotEmpty()) {
                        item {
                            // The show-all action is enabled only above five goods, for example 6
                            // goods enables it and 5 do not.
                            BaseHorizontalGoodsList(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 18.dp),
                                titleText = stringResource(ru.renrevia.R.string.orders_list_ordered_before),
                                goods = viewState.listOrderedBefore,
                                showAll = viewState.listOrderedBefore.size > 5,
                                onClick = remember(obtainEvent) { { obtainEvent(OrdersListScreenEvent.OpenAllOrderedBefore) } },
                            )
                        }
                    }

                    if (viewState.listRecentlySeen.isNotEmpty()) {
                        item {
                            BaseHorizontalGoodsList(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 18.dp),
                                titleText = stringResource(ru.renrevia.R.string.show_recently),
                                goods = viewState.listRecentlySeen,
                            )
                        }
                    }

                    if (viewState.banners.isNotEmpty()) {
                        item {
                            BannerCarousel(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 18.dp, bottom = 11.dp)
                                    .padding(horizontal = 16.dp),
                                banners = viewState.banners,
                            )
                        }
                    }

                    if (viewState.userHasHistoryOrders) {
                        item { HistoryHeaderItem() }

                        // Paging is triggered while composing an item: with 20 history orders,
                        // composing index 19 sends OnNextPageHistoryOrders if more pages remain
                        // and nothing is loading.
                        itemsIndexed(
                            items = viewState.listHistoryOrders,
                            key = { _, it -> it.id }
                        ) { index, item ->
                            if (index >= viewState.listHistoryOrders.size - 1 &&
                                !viewState.endReached &&
                                !viewState.isLoading
                            ) obtainEvent(OrdersListScreenEvent.OnNextPageHistoryOrders)

                            HistoryOrderCardItem(model = item)
                        }
                    }
                }

                // The banner is composed after the LazyColumn inside the Box, so it draws on top
                // of the list, offset below the toolbar. Once the list scrolls it leaves
                // composition and the padding animates back to the toolbar height.
                if (state.isScrolled().not()) {
                    viewState.topAdsBanner?.let {
                        TopAdsBanner(
                            lifecycle = lifecycle,
                            banner = it,
                            modifier = Modifier.padding(top = toolbarHeight.dp),
                            onHeightCallback = { height -> bannerHeight = height }
                        )
                    }
                }
            }
        }

        // Composed after the list and banner so the toolbar draws above them.
        ToolbarView(
            title = stringResource(ru.renrevia.R.string.orders),
            onBackClick = remember(obtainEvent) { { obtainEvent(OrdersListScreenEvent.OnBackClick) } }
        )

        // Composed last so the progress indicator covers everything while loading.
        CircularProgress(viewState.isLoading)
    }
}


/**
 * True once any scroll has happened: a first visible index above 0, or index 0 moved by even 1 px.
 */
private fun LazyListState.isScrolled() = firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0
