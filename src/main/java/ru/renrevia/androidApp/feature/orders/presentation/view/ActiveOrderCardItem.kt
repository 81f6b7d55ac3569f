/*
 * Builds one tappable card for an active order. It formats three date strings, each once per raw
 * value, and maps the order status to a tracking step from 1 to 5. From the top, the card shows
 * the status title and order date (supplied by renderTags into a wrapping row), the price with an
 * optional badge, a scrolling photo strip, the tracking bar, a caption chosen by status, and an
 * action button. Tapping the card or the button sends the same order to onOrderClicked.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.feature.orderdetail.presentation.view.PhotoItem
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.utils.bounceClickable
import ru.renrevia.androidApp.utils.orders.getOrderStatusTitleRes
import ru.renrevia.feature.orders.domain.model.OrderModel
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.utils.formatDate

@Composable
fun renderActiveOrderCard(
    order: OrderModel,
    onOrderClicked: (OrderModel) -> Unit
) {
    val hapticFeedback = LocalHapticFeedback.current

    // Keyed on the raw string, so formatDate runs again only when that string changes. orEmpty
    // turns a null result into "" so Text always gets a string.
    val orderDate = remember(order.orderDate) {
        formatDate(order.orderDate, format = "dd MMMM yyyy").orEmpty()
    }
    // Only used by the planned-end caption, which shows for statuses before Shipped.
    val plannedEnd = remember(order.plannedEndShippedDate) {
        formatDate(order.plannedEndShippedDate, format = "dd MMMM yyyy").orEmpty()
    }
    // Only used by the retention caption, which shows once the order is Shipped.
    val retentionDate = remember(order.retentionDate) {
        formatDate(order.retentionDate, format = "dd MMMM yyyy").orEmpty()
    }

    // This value may be null. In that case renderTags draws no status title and only the date.
    val statusTitle = getOrderStatusTitleRes(order.status)

    // This flag sets the title colour, shows the retention caption and shows the action button.
    val isShipped = order.status == OrderStatus.Shipped

    // Step shown by the tracking bar
    val stepOfOrderStatus = when (order.status) {
        OrderStatus.Created -> 1
        OrderStatus.CallMaded -> 2
        OrderStatus.OnDepot -> 3
        OrderStatus.AsmListReady -> 4
        OrderStatus.Delivering -> 5
        // Shipped shares step 5 with Delivering, so the bar looks the same for both. Any status
        // not listed here falls to step 1 through else.
        OrderStatus.Shipped -> 5
        else -> 1
    }

    // The first padding comes before bounceClickable and background, so the 8dp gap above the card
    // is neither clickable nor filled. The last padding is inside the background. Its horizontal
    // value is 0 so the photo strip can reach the card edges, and each child adds its own 16dp
    // side padding.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .bounceClickable(
                scaleDown = 0.99f,
                onClick = { onOrderClicked(order) }
            )
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.cardBackground,
                shape = RoundedCornerShape(size = 20.dp)
            )
            .padding(vertical = 16.dp, horizontal = 0.dp),
    ) {
            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                renderTags(
                    statusTitle = statusTitle,
                    order = order,
                    orderDate = orderDate,
                    isShipped = isShipped,
                )
            }

            Spacer(modifier = Modifier.height(7.dp))

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            ) {
                PriceText(
                    price = order.totalSum,
                    priceStyle = RenreviaTheme.typography.price,
                    priceColor = RenreviaTheme.colors.textPrimary
                )

                // The badge and its 8dp gap appear only for orders that are not courier
                // deliveries.
                if (!order.isCourierDelivery) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .background(
                                color = RenreviaTheme.colors.badgeBackground,
                                shape = RoundedCornerShape(60.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        text = stringResource(2131887180),
                        color = RenreviaTheme.colors.badgeText,
                        style = RenreviaTheme.typography.caption
                    )
                }
            }
            // When there are no photos, both the strip and its 8dp spacer are left out.
            if (order.productPhotos.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))

                // The 16dp and 12dp spacers sit inside the scrolling row, not in padding. The
                // first photo lines up with the 16dp content edge, yet photos can still scroll out
                // to the card edge.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                ) {
                    Spacer(Modifier.width(16.dp))
                    order.productPhotos.forEach { photo ->
                        PhotoItem(
                            url = photo,
                            cornerSize = 4.dp
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                }
            }

            Spacer(modifier = Modifier.height(10.dp))
            // Receives the step from 1 to 5 computed above.
            TrackingSteps(stepOfOrderStatus)

            Spacer(modifier = Modifier.height(5.dp))

            // These are all the mapped statuses except Shipped. The emptiness check is on the raw
            // string, not on the formatted plannedEnd.
            if (
                order.status in listOf(OrderStatus.Created, OrderStatus.CallMaded, OrderStatus.OnDepot, OrderStatus.AsmListReady, OrderStatus.Delivering) &&
                order.plannedEndShippedDate.isNotEmpty()
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(2131887181, plannedEnd),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.caption
                )
            }

            // Shown only after shipment. Because the planned-end condition excludes Shipped, at
            // most one of the two captions appears.
            if (isShipped && order.retentionDate.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(2131887182, retentionDate),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.caption
                )
            }

            if (isShipped || order.status == OrderStatus.Delivering) {
                Spacer(modifier = Modifier.height(14.dp))

                // Keyed on every value the lambda captures, so the same lambda instance is kept
                // until one of them changes.
                val onClick = remember(hapticFeedback, onOrderClicked, order) {
                    {
                        // The haptic pulse fires before the callback, so it happens even if the
                        // callback navigates away.
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onOrderClicked(order)
                    }
                }

                PrimaryPillButton(
                    text = stringResource(2131887159),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    onClick = onClick
                )
            }
    }
}

/** Status title and order date, side by side in the card's top row. */
@Composable
private fun renderTags(statusTitle: Int?, order: OrderModel, orderDate: String, isShipped: Boolean) {
    // A null resource id skips the title. A shipped order's title uses the secondary colour
    // instead of the primary text colour.
    statusTitle?.let {
        Text(
            text = stringResource(it),
            color = if (isShipped) RenreviaTheme.colors.secondary else RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.titleSmall
        )
    }
    // This Text is drawn even when orderDate is empty.
    Text(text = orderDate, style = RenreviaTheme.typography.bodySmall)
}
