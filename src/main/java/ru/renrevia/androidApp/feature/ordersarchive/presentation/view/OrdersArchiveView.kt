/*
 * Shows the order archive inside a back toolbar, as a lazy list of order cards plus a paging
 * footer. All user input becomes OrdersArchiveScreenEvent values passed to action: back, a card's
 * id, and the request for the next page. The view holds no paging state of its own. hasMore and
 * moreOrdersLoading come from the view state, so the view model decides when the footer and its
 * spinner appear.
 */
package ru.renrevia.androidApp.feature.ordersarchive.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.ordersarchive.domain.model.OrdersArchiveScreenEvent
import ru.renrevia.feature.ordersarchive.domain.model.OrdersArchiveViewState

/**
 * Archived orders, newest first, with a "show more" footer while the server reports more pages.
 */
@Composable
fun OrdersArchiveView(
    state: OrdersArchiveViewState,
    action: (OrdersArchiveScreenEvent) -> Unit
) {
    // Remembered against action, so the toolbar gets the same lambda across recompositions, and
    // only a new action builds a new one.
    val onBackBtnClick = remember<() -> Unit>(action) { { action(OrdersArchiveScreenEvent.OnBackClick) } }

    backToolbarScreenContainer(
        title = stringResource(R.string.archive),
        onBackClick = onBackBtnClick,
    ) { _ ->
        val orders = state.archiveOrders
        LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // Orders are keyed by id, so ids must be unique within the list, because Compose's
            // lazy list rejects duplicate keys at runtime. The keys also keep each card's
            // remembered state with its order when a new page is added.
            itemsIndexed(items = orders, key = { _, order -> order.id }) { _, order ->
                val onClick = remember<(String) -> Unit>(action) { { id -> action(OrdersArchiveScreenEvent.OnOrderCardClick(id)) } }
                ArchiveOrderCardItem(model = order, onClick = onClick)
            }
            // The footer appears only with orders shown and more to load; the spinner replaces
            // the button while a page loads, so LoadMoreOrders is not sent twice.
            if (orders.isNotEmpty() && state.hasMore) {
                item {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().padding(16.dp)
                    ) {
                        // While a page loads, the footer row keeps its place and shows only the
                        // spinner, centred in the row.
                        if (state.moreOrdersLoading) {
                            CircularProgressIndicator(modifier = Modifier.wrapContentSize())
                        } else {
                            SecondaryPillButton(
                                text = stringResource(R.string.show_more_orders),
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { action(OrdersArchiveScreenEvent.LoadMoreOrders) }
                            )
                        }
                    }
                }
            }
        }
    }
}
