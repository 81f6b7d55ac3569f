/*
 * Renders one archived order as a rounded, tappable card. The card shows the order number, a
 * formatted date, an optional status pill, the total price and, only when the order has photos, a
 * horizontally scrolling photo strip. A tap reports the order id to the caller, which decides what
 * happens next.
 */
package ru.renrevia.androidApp.feature.ordersarchive.presentation.view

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.orderdetail.presentation.view.PhotoItem
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.utils.bounceClickable
import ru.renrevia.androidApp.utils.orders.getOrderStatusTitleRes
import ru.renrevia.feature.orders.domain.model.OrderModel
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.utils.formatDate

/**
 * Wrapped in with(model), so status, orderDate, orderNum, id, totalSum and productPhotos refer to
 * the order's own properties.
 */
@Composable
fun ArchiveOrderCardItem(model: OrderModel, onClick: (String) -> Unit) {
    with(model) {
        // Only the Received status gets the green pill background; every other status uses the
        // accent colour.
        val received = status == OrderStatus.Received
        // Can be null, in which case the status pill is not drawn at all.
        val statusRes = getOrderStatusTitleRes(status)

        // Keyed on orderDate, so the date is formatted again only when it changes. A null result
        // from formatDate becomes an empty string, so the date line still shows, with its value
        // left blank.
        val dateString = remember(orderDate) {
            formatDate(orderDate, "dd MMMM yyyy") ?: ""
        }
        // Background is applied before the vertical padding, so the 16dp padding sits inside the
        // rounded card.
        Column(
            modifier = Modifier
                .bounceClickable(modifier = Modifier.padding(top = 8.dp)) {
                    onClick(id)
                }
                .fillMaxWidth()
                .background(RenreviaTheme.colors.cardBackground, RoundedCornerShape(20.dp))
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {

            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        text = stringResource(R.string.order_num_title, orderNum),
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.title
                    )

                    Text(
                        text = stringResource(R.string.order_date, dateString),
                        color = RenreviaTheme.colors.textSecondary,
                        style = RenreviaTheme.typography.caption
                    )
                }
                // Keeps at least 8dp between the number-and-date column and the status pill when
                // the title is long.
                Spacer(Modifier.width(8.dp))
                statusRes?.let {
                    // Padding follows the background, so the horizontal and top/bottom insets fall
                    // inside the rounded pill. The pill is pinned to the top of the header row.
                    Text(
                        stringResource(statusRes),
                        modifier = Modifier.align(Alignment.Top)
                            .background(
                                if (received) RenreviaTheme.colors.textGreen else RenreviaTheme.colors.textAccent,
                                RoundedCornerShape(60.dp)
                            )
                            .padding(horizontal = 6.dp)
                            .padding(top = 2.dp, bottom = 3.dp),
                        color = RenreviaTheme.colors.textSecondary,
                        style = RenreviaTheme.typography.label,
                        textAlign = TextAlign.Center,

                    )
                }
            }

            Spacer(Modifier.height(8.dp))
            PriceText(
                price = totalSum,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp),
                priceStyle = RenreviaTheme.typography.price,
                priceColor = RenreviaTheme.colors.textBody
            )

            // The strip and its 8dp top gap are skipped for an empty photo list, so cards without
            // photos end right after the price.
            if (productPhotos.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState()),
                ) {
                    // The leading 16dp sits inside the scrolling row. At rest the first photo
                    // lines up with the padded text above, but it can scroll to the card edge.
                    Spacer(Modifier.width(16.dp))
                    productPhotos.forEach {
                        PhotoItem(it, 4.dp)
                    }
                    // A trailing 12dp gap after the last photo keeps it off the card edge when the
                    // strip is scrolled to its end.
                    Spacer(Modifier.width(12.dp))
                }
            }
        }
    }

}
