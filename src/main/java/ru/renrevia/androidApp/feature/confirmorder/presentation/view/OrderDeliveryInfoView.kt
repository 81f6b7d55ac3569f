/*
 * Renders the delivery section of order confirmation from one OrderDeliveryInfo: an optional
 * reward row, an optional delivery date row, and a payment row that switches between compact icons
 * and a full list. The only state is a local expanded flag. Tapping the payment row flips it,
 * which drives the arrow's rotation animation and decides which payment component is composed,
 * while animateContentSize smooths the change in height.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PaymentTypeIcons
import ru.renrevia.androidApp.ui.components.PaymentTypeList
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.confirmorder.domain.model.OrderDeliveryInfo

@Composable
internal fun orderDeliveryInfo(orderDeliveryInfo: OrderDeliveryInfo) {
    val vitsOccurred = orderDeliveryInfo.vitsOccurred
    // Held with remember rather than rememberSaveable, so the section starts collapsed whenever it
    // enters composition again, including after the activity is recreated.
    var isShowPaymentInfo by remember { mutableStateOf(false) }
    // Animates toward 180f when expanded and back to 0f when collapsed, turning the arrow half a
    // turn on each tap.
    val arrowRotationDegree by animateFloatAsState(
        targetValue = if (isShowPaymentInfo) 180f else 0f,
        label = "Arrow rotation animation"
    )

    // The top padding comes before animateContentSize, so it stays outside the animated area. The
    // horizontal padding after it insets every row by 16dp. animateContentSize animates the
    // column's height as the payment list appears or disappears.
    Column(
        modifier = Modifier
            .padding(top = 14.dp)
            .fillMaxWidth()
            .animateContentSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val cashlessPaymentTypes = orderDeliveryInfo.cashless
        val qrPaymentTypes = orderDeliveryInfo.qrCodePay
        // The reward row appears only for a positive count. A value of zero or below hides it
        // entirely.
        if (vitsOccurred > 0) {
            Row(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all the width left over after the count text and
                // icon, which pushes those two to the row's end. The 12dp end padding keeps them
                // apart.
                Text(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .weight(1f),
                    text = stringResource(R.string.you_will_get),
                    style = RenreviaTheme.typography.titleMedium,
                    color = RenreviaTheme.colors.primaryText
                )
                // will_occurred is a format string, and the count is passed to it as the format
                // argument.
                Text(
                    text = stringResource(R.string.will_occurred, vitsOccurred),
                    style = RenreviaTheme.typography.bodyMedium,
                    color = RenreviaTheme.colors.secondaryText
                )

                Image(
                    painterResource(R.drawable.ic_vits_01),
                    "Vits will occured",
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(24.dp)
                )
            }
        }
        orderDeliveryInfo.run {
            // This row is composed only when deliveryDate is non-null. The date string is shown
            // exactly as given, with no formatting here.
            this.deliveryDate?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .weight(1f),
                        text = stringResource(R.string.order_delivery_date),
                        style = RenreviaTheme.typography.titleMedium,
                        color = RenreviaTheme.colors.primaryText
                    )
                    Text(
                        text = it,
                        style = RenreviaTheme.typography.bodyMedium,
                        color = RenreviaTheme.colors.primaryText
                    )
                }
            }
        }
        Spacer(Modifier.size(9.dp))
        // The whole header row passes the toggle lambda to clickableEnabled, so the tap target is
        // the full row and not only the arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled {
                    isShowPaymentInfo = !isShowPaymentInfo
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.provider_payment),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.primaryText
            )
            Image(
                painterResource(R.drawable.ic_payment_type_05),
                "Show payment info",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .rotate(arrowRotationDegree)
            )
            // This weighted Spacer takes the free space, pushing the compact icons to the end of
            // the row.
            Spacer(Modifier.weight(1f))
            // The compact icons appear in the header only while the section is collapsed. When it
            // is expanded, the list below replaces them, so the same cashless and QR values feed
            // exactly one of the two components at a time.
            if (isShowPaymentInfo.not()) {
                PaymentTypeIcons(
                    modifier = Modifier.padding(start = 16.dp),
                    showCard = cashlessPaymentTypes,
                    showQrCode = qrPaymentTypes
                )
            }
        }
        if (isShowPaymentInfo) {
            PaymentTypeList(
                modifier = Modifier.padding(top = 9.dp),
                showCard = cashlessPaymentTypes,
                showQrCode = qrPaymentTypes
            )
        }

        // A 14dp gap and a full-width divider close the section.
        Spacer(Modifier.size(14.dp))
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )
    }
}
