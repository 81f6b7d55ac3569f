/*
 * Draws the orders archive: a toolbar with a back button and logo, a lazy list of archived order
 * cards, and a footer for loading more orders. User actions become OrdersArchiveScreenEvent values
 * that are handed to obtainEvent, and nothing here changes state itself. The view state drives
 * what is shown: the orders, whether more can be loaded, and isLoading, which goes to both the
 * container and the footer.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersarchive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.orders.compose.ordersarchive.subviews.renderArchiveOrderCard
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.orders.models.ordersarchive.OrdersArchiveScreenEvent
import ru.renrevia.domain.orders.models.ordersarchive.OrdersArchiveViewState

@Composable
fun OrdersArchiveView(
    viewState: OrdersArchiveViewState,
    obtainEvent: (OrdersArchiveScreenEvent) -> Unit
) {
    // The callback is remembered against obtainEvent, so it stays the same instance across
    // recompositions and changes only when obtainEvent changes.
    val onBackBtnClick = remember<() -> Unit>(obtainEvent) {
        { obtainEvent(OrdersArchiveScreenEvent.OnBackClick) }
    }

    backToolbarScreenContainer(
        title = stringResource(R.string.archive),
        isLoading = viewState.isLoading,
        onBackClick = onBackBtnClick,
        toolbarContent = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null content description marks the logo as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = R.drawable.logo__1_),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    ) {
        val ordersData = viewState.orders
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Items are keyed by their index, so each key belongs to a list position rather than
            // to a particular order. Appending more orders leaves the keys of existing rows
            // unchanged.
            itemsIndexed(
                items = ordersData,
                key = { orderIndex, _ -> orderIndex },
            ) { _, orderModel ->
                val onOrdersCardClick = remember<(String) -> Unit>(obtainEvent) {
                    { orderId -> obtainEvent(OrdersArchiveScreenEvent.OnOrderCardClick(orderId)) }
                }
                // Each card gets a callback that wraps an order id in OnOrderCardClick, and the
                // card renderer supplies that id.
                orderModel.renderArchiveOrderCard(onOrdersCardClick)
            }
            // The footer appears only when at least one order is shown and the state says more can
            // be loaded, so an empty archive shows no load-more button.
            if (ordersData.isNotEmpty() && viewState.canLoadMoreOrders) {
                item {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        // While a load is running, the spinner replaces the button, so
                        // LoadMoreOrders cannot be sent again until isLoading turns false.
                        if (viewState.isLoading) {
                            CircularProgressIndicator(modifier = Modifier.wrapContentSize())
                        } else {
                            // Modifier order matters here: clip comes before background so the
                            // white fill gets rounded corners, and clickable comes before padding
                            // so the padded area is part of the tap target.
                            Text(
                                text = stringResource(R.string.show_more_orders),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(shape = RoundedCornerShape(corner = CornerSize(8.dp)))
                                    .background(color = ComposeColor.White)
                                    .clickable {
                                        // Only the event is sent, and fetching the next page and
                                        // updating orders and isLoading is left to whatever
                                        // handles obtainEvent.
                                        obtainEvent(OrdersArchiveScreenEvent.LoadMoreOrders)
                                    }
                                    .padding(
                                        horizontal = 14.dp,
                                        vertical = 16.dp
                                    ),
                                color = ComposeColor.Yellow,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}
