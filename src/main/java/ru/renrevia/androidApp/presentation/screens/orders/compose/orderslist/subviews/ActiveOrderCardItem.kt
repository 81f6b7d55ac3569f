/*
 * Renders one active order as a tappable card. The card shows a header with the order number, date
 * and optional bonus badge, then the sum with a pickup tag and a scrollable photo strip. Below
 * these sit a tracking bar, date captions that depend on the status, and a status button. Each
 * formatted string is remembered against its own source field, so it is recomputed only when that
 * field changes. Both interactions report back through obtainEvent with the whole OrderModel:
 * OnOrderClick for the card and OnOrderButtonClick for the button.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews.PhotoItem
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.utils.clickableItem
import ru.renrevia.androidApp.utils.orders.bonusCount
import ru.renrevia.domain.orders.OrderModel
import ru.renrevia.domain.orders.OrderStatus
import ru.renrevia.domain.orders.models.orderlist.OrdersListScreenEvent
import ru.renrevia.domain.orders.models.orderlist.getTrackingStep
import ru.renrevia.domain.orders.models.orderlist.isDelivering
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.formatSum

@Composable
internal fun ActiveOrderCard(
    orderModel: OrderModel,
    obtainEvent: (OrdersListScreenEvent) -> Unit,
) {
    // Read here in composition, because a CompositionLocal cannot be read inside the
    // non-composable onClick lambda that uses it below.
    val hapticFeedback = LocalHapticFeedback.current

    // Keyed on totalSum alone, so a new OrderModel with the same sum reuses the cached string.
    val formattedSum = remember(orderModel.totalSum) { orderModel.totalSum.formatSum() }
    // formatDate yields a nullable result, and orEmpty turns null into an empty string so the Text
    // arguments below never receive null.
    val formattedOrderDate = remember(orderModel.orderDate) {
        orderModel.orderDate.formatDate(outputFormat = "dd MMMM yyyy").orEmpty()
    }
    val formattedEndShippedDate = remember(orderModel.plannedEndShippedDate) {
        orderModel.plannedEndShippedDate.formatDate(outputFormat = "dd MMMM yyyy").orEmpty()
    }
    val formattedRetentionDate = remember(orderModel.retentionDate) {
        orderModel.retentionDate.formatDate(outputFormat = "dd MMMM yyyy").orEmpty()
    }
    // Nullable string resource id. When it is null the badge is not drawn at all, and when it is
    // present its colour depends on isShipped.
    val bonusCount = orderModel.status.bonusCount()
    val isShipped = orderModel.status == OrderStatus.Shipped
    // Derived from the status alone and used only by TrackingProgressBar.
    val trackingStep = orderModel.status.getTrackingStep()

    // Modifier order matters here. The top padding comes before clickableItem and background, so
    // the 8dp gap above the card is neither tappable nor coloured. The vertical padding comes
    // last, so it lies inside both.
    Column(
        Modifier
            .padding(top = 8.dp)
            .clickableItem(onClick = { obtainEvent(OrdersListScreenEvent.OnOrderClick(orderModel)) })
            .fillMaxWidth()
            .background(RenreviaTheme.colors.cardBackground, shape = RoundedCornerShape(20.dp))
            .padding(vertical = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Column {
                Text(
                    text = stringResource(R.string.order_card_order_id, orderModel.orderNum),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.title,
                )
                Text(
                    text = stringResource(R.string.order_card_order_time, formattedOrderDate),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.caption,
                )
            }
            Spacer(modifier = Modifier.width(8.dp))

            if (bonusCount != null) {
                val bonusBackgroundColor = if (isShipped)
                    RenreviaTheme.colors.shippedBadgeBackground
                else
                    RenreviaTheme.colors.statusBadgeBackground

                // Aligned to the top of the row so the badge lines up with the order number rather
                // than centring against the two-line header.
                Text(
                    text = stringResource(bonusCount),
                    modifier = Modifier
                        .align(Alignment.Top)
                        .background(bonusBackgroundColor, shape = RoundedCornerShape(60.dp))
                        .padding(horizontal = 6.dp)
                        .padding(top = 2.dp, bottom = 3.dp),
                    color = RenreviaTheme.colors.badgeText,
                    textAlign = TextAlign.Center,
                    style = RenreviaTheme.typography.badge,
                )
            }
        }
        Spacer(modifier = Modifier.height(7.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.order_card_order_cost, formattedSum),
                color = RenreviaTheme.colors.priceText,
                style = RenreviaTheme.typography.price,
            )
            // The pickup tag appears only for non-courier orders, and its spacer sits inside the
            // condition so courier orders get no trailing gap after the price.
            if (!orderModel.isCourierDelivery) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.order_detail_pickup),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .background(RenreviaTheme.colors.pickupBackground, shape = RoundedCornerShape(60.dp))
                        .padding(horizontal = 8.dp),
                    color = RenreviaTheme.colors.pickupText,
                    style = RenreviaTheme.typography.caption,
                )
            }
        }
        // With no photos the whole strip is skipped, including its 8dp top spacer.
        if (orderModel.productPhotos.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState())
            ) {
                // The edge spacers are inside the scrolling row, so the 16dp leading and 12dp
                // trailing insets scroll with the photos instead of clipping them.
                Spacer(modifier = Modifier.width(16.dp))
                // The index is ignored; each photo is drawn by PhotoItem with the same second
                // argument.
                orderModel.productPhotos.forEachIndexed { _, photo ->
                    PhotoItem(photo, 4)
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        TrackingProgressBar(trackingStep)
        Spacer(modifier = Modifier.height(5.dp))
        // Requires both a delivering status and a non-empty plannedEndShippedDate. The emptiness
        // test is on the raw field, not on the formatted string.
        if (orderModel.status.isDelivering && orderModel.plannedEndShippedDate.isNotEmpty()) {
            Text(
                text = stringResource(R.string.order_card_tracking_planed_delivery, formattedEndShippedDate),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption,
            )
        }
        // The retention caption belongs only to Shipped orders and needs a non-empty
        // retentionDate. If both this and the delivery caption apply, they stack in this order.
        if (orderModel.status == OrderStatus.Shipped && orderModel.retentionDate.isNotEmpty()) {
            Text(
                text = stringResource(R.string.order_card_tracking_retention_date, formattedRetentionDate),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption,
            )
        }
        // Explicit enum comparison: the button shows only for exactly Shipped or Delivering,
        // independent of the isDelivering check used above.
        if (orderModel.status == OrderStatus.Shipped ||
            orderModel.status == OrderStatus.Delivering
        ) {
            Spacer(modifier = Modifier.height(14.dp))
            PrimaryButton(
                text = stringResource(R.string.order_card_order_status),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    obtainEvent(OrdersListScreenEvent.OnOrderButtonClick(orderModel))
                },
            )
        }
    }
}
