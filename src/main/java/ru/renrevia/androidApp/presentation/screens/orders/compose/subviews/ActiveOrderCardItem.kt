/*
 * Draws one active-order card in Jetpack Compose from an OrderActiveModel: a tappable rounded box
 * with the order number and date, a colored status pill, the sum with an optional payment badge, a
 * tracking indicator, optional date lines and an optional receive button. Every text, flag and
 * callback comes from the model, so the card keeps no state of its own and only reads boolean
 * flags to decide which pieces are composed. The private preview builds a sample model to render
 * the card in the IDE.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.renrevia.R
import ru.renrevia.androidApp.components.ButtonMain
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickWithRipple
import ru.renrevia.domain.orders.OrderActiveModel
import ru.renrevia.domain.orders.OrderTrackingStep

@Composable
fun ActiveOrderCardItem(
    orderModel: OrderActiveModel
) {
    // Read here at the top of composition because LocalHapticFeedback.current is a composable read
    // and cannot be made inside the button's onClick lambda, which runs outside composition.
    val haptic = LocalHapticFeedback.current
    // Padding comes before background, so the 8dp top gap stays outside the rounded fill and
    // separates stacked cards instead of enlarging them.
    val clickableModifier = Modifier
        .padding(top = 8.dp)
        .background(
            color = RenreviaTheme.colors.backgroundPrimary,
            shape = RoundedCornerShape(20.dp)
        )

    // The whole card forwards taps to the model's onOrderCardClick; the receive button further
    // down has its own handler.
    Box(
        clickableModifier.clickWithRipple(orderModel.onOrderCardClick),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // SpaceBetween pins the number and date column to the start and the status pill to the
            // end of the full-width row.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        stringResource(R.string.order_history_number_format, orderModel.orderNum),
                        color = RenreviaTheme.colors.textAccent,
                        style = RenreviaTheme.typography.bodySemiBold
                    )

                    Text(
                        stringResource(R.string.orders_list_order_from_date, orderModel.orderDate),
                        color = RenreviaTheme.colors.textSecondary,
                        style = RenreviaTheme.typography.caption
                    )
                }
                // Keeps at least 8dp between the left column and the pill when the number or date
                // text is long.
                Spacer(Modifier.width(8.dp))

                // Only the isShipped flag picks the green pill; every other status gets the
                // secondary icon color.
                val statusColor =
                    if (orderModel.isShipped) RenreviaTheme.colors.iconGreen else RenreviaTheme.colors.iconSecondary

                // Background is applied before the paddings, so the rounded fill covers the padded
                // area, with a slightly larger bottom inset than top.
                Text(
                    orderModel.statusText,
                    Modifier
                        .align(Alignment.Top)
                        .background(statusColor, RoundedCornerShape(60.dp))
                        .padding(horizontal = 6.dp)
                        .padding(top = 2.dp, bottom = 3.dp),
                    color = RenreviaTheme.colors.buttonPrimaryText,
                    textAlign = TextAlign.Center,
                    style = RenreviaTheme.typography.body11Bold
                )
            }

            Spacer(Modifier.height(7.dp))

            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The sum arrives already formatted as a string, e.g. "1579,92" in the preview,
                // and is only inserted into the rouble format resource.
                Text(
                    stringResource(R.string.price_with_rouble, orderModel.sum),
                    color = RenreviaTheme.colors.textBody,
                    style = RenreviaTheme.typography.h2
                )

                // The badge and its spacer sit inside the same condition, so courier orders get
                // neither the badge nor a trailing 8dp gap after the sum.
                if (!orderModel.isCourierDelivery) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        stringResource(R.string.orders_list_payment_in_autodest),
                        Modifier
                            .align(Alignment.CenterVertically)
                            .background(RenreviaTheme.colors.backgroundSecondary, RoundedCornerShape(60.dp))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        color = RenreviaTheme.colors.buttonSecondaryText,
                        style = RenreviaTheme.typography.caption
                    )
                }
            }

            Spacer(Modifier.height(10.dp))

            // The model's tracking step is passed through unchanged; this card adds no logic of
            // its own around it.
            TrackingView(
                trackingStep = orderModel.trackingStep
            )

            Spacer(Modifier.height(5.dp))

            // The planned-date and retention-date lines are checked independently, so both can
            // appear stacked, as the preview shows with both flags true.
            if (orderModel.isShowPlannedEndDate)
                Text(
                    stringResource(R.string.orders_list_planned_delivery_date, orderModel.plannedEndShippedDate),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.caption
                )

            if (orderModel.isShowRetentionDate)
                Text(
                    stringResource(R.string.orders_list_retention_date, orderModel.retentionDate),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.caption
                )

            if (orderModel.isShowReceiveBtn) {
                // The 14dp gap is inside the condition, so a hidden button leaves no extra space
                // at the card's bottom.
                Spacer(Modifier.height(14.dp))
                ButtonMain(
                    stringResource(R.string.order_receive_dialog_title),
                    Modifier.fillMaxWidth(),
                    containColor = RenreviaTheme.colors.counterLine,
                    contentTextColor = RenreviaTheme.colors.buttonPrimaryText
                ) {
                    // Haptic feedback fires before the model's callback, so the user feels the
                    // press even if the callback starts slower work.
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    orderModel.onReceiveOrderClick()
                }
            }
        }
    }
}


@Preview
@Composable
private fun ActiveOrderCardItem_Preview() {
    // Surface supplies a background and content color so the card renders in the preview outside
    // the app's screen hierarchy.
    Surface {
            ActiveOrderCardItem(
                orderModel = OrderActiveModel(
                    orderNum = "2115625",
                    orderDate = "10.10.2023",
                    sum = "1579,92",
                    trackingStep = OrderTrackingStep.Shipped,
                    statusText = "Телепортация",
                    isCourierDelivery = false,
                    isShowPlannedEndDate = true,
                    isShowRetentionDate = true,
                    isShowReceiveBtn = false,
                    plannedEndShippedDate = "14.10.2023",
                    retentionDate = "17.10.2023",
                    onOrderCardClick = {},
                    onReceiveOrderClick = {}
                )
            )

    }
}
