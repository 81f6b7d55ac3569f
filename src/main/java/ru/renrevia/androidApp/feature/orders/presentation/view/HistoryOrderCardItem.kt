/*
 * Draws one card in the order history list from an OrderModel. The card shows the status title and
 * date, the total price, a horizontally scrollable strip of product photos, an optional review
 * button and a repeat-order button. Values derived from the model are recomputed on each
 * composition, except the formatted date, which is remembered per order date. Tapping the card,
 * the review button or the repeat button all call onClick with the same model, and the two buttons
 * play a long-press haptic first.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.orderdetail.presentation.view.PhotoItem
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.utils.bounceClickable
import ru.renrevia.androidApp.utils.orders.getOrderStatusTitleRes
import ru.renrevia.feature.orders.domain.model.OrderModel
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.utils.formatDate

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HistoryOrderCardItem(
    model: OrderModel,
    onClick: (OrderModel) -> Unit,
) {

    val haptic = LocalHapticFeedback.current

    val price = model.totalSum
    val photos = model.productPhotos
    val statusOrder = model.status
    // True only when the order has no review yet and its status is outside the listed statuses.
    // For example, an order with status Delivering and no review gives false, so the review button
    // is hidden.
    val canSetReview = !model.hasReview && statusOrder !in listOf(
        OrderStatus.Created,
        OrderStatus.CallMaded,
        OrderStatus.OnDepot,
        OrderStatus.AsmListReady,
        OrderStatus.Delivering,
        OrderStatus.Shipped
    )
    val isCanceledOrder = statusOrder == OrderStatus.Received
    // Can be null; in that case the status Text below is skipped and the FlowRow shows only the
    // date.
    val statusStringRes = getOrderStatusTitleRes(status = statusOrder)

    // Keyed on orderDate, so the "dd MMMM yyyy" pattern is applied again only when the date
    // changes. If formatDate returns null, the date text is empty.
    val dateOrder = remember(model.orderDate) { formatDate(model.orderDate, "dd MMMM yyyy") ?: "" }
    // The outer 8dp top padding comes before bounceClickable and the background, so it lies
    // outside the rounded surface. The inner 16dp vertical padding sits inside that surface.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .bounceClickable(onClick = { onClick(model) })
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            statusStringRes?.let {
                Text(
                    text = stringResource(id = it),
                    style = RenreviaTheme.typography.titleSmall,
                )
            }
            Text(
                text = dateOrder, style = RenreviaTheme.typography.bodySmall
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        PriceText(
            price = price,
            priceColor = RenreviaTheme.colors.secondary,
            priceStyle = RenreviaTheme.typography.titleLarge,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )

        // Photos Products
        if (photos.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Top,
            ) {
                // The leading 16dp and trailing 12dp spacers sit inside the scrolling row, so the
                // photos line up with the card's 16dp content inset and can still scroll out to
                // the edges.
                Spacer(modifier = Modifier.width(16.dp))
                photos.forEach { url ->
                    PhotoItem(url = url, cornerSize = 4.dp)
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
        // Photos Products end

        if (canSetReview) {
            Spacer(modifier = Modifier.height(4.dp))
            Button(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick(model)
                },
                content = { Text(text = stringResource(R.string.leave_review_caption)) }
            )
        }
        // Uses 4dp after the review button and 14dp when that button is hidden, so the repeat
        // button always keeps a gap from the content above it.
        Spacer(modifier = Modifier.height(if (canSetReview) 4.dp else 14.dp))
        SecondaryPillButton(
            text = stringResource(R.string.repeat_order),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick(model)
            }
        )
    }
}
