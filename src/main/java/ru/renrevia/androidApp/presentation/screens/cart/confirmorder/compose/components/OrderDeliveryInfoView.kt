/*
 * Shows delivery and payment details for an order from an OrderDeliveryInfo model, with a payment
 * section the user can fold open. A remembered expanded flag drives three things at once: the
 * arrow's rotation, which payment list is drawn, and where that list sits. When collapsed, the
 * compact PaymentTypeList sits at the end of the header row. When expanded, that list is removed
 * and PaymentTypeListAlt appears below the row, while animateContentSize smooths the height
 * change. The bonus and delivery-date rows appear only when the model supplies their values.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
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
import ru.renrevia.androidApp.ui.components.PaymentTypeList
import ru.renrevia.androidApp.ui.components.PaymentTypeListAlt
import ru.renrevia.androidApp.utils.compose.clickableWithoutRipple
import ru.renrevia.domain.cart.createorder.OrderDeliveryInfo

@Composable
fun OrderDeliveryInfoView(model: OrderDeliveryInfo) {
    // The flag starts as false. It is kept with remember only, so it goes back to false whenever
    // this view leaves the composition and is added again.
    var expanded by remember { mutableStateOf(false) }
    // The value animates between 0f and 180f as expanded flips, so the down arrow turns upside
    // down when opened and back when closed instead of jumping.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Arrow rotation animation"
    )
    // animateContentSize sits after fillMaxWidth and before the horizontal padding, so the
    // column's height change is animated when expanded toggles. The top padding stays outside the
    // animated area.
    Column(
        modifier = Modifier
            .padding(top = 14.dp)
            .fillMaxWidth()
            .animateContentSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only a positive vitsOccurred shows the accrual row. A count of zero or a negative count
        // hides the row entirely.
        if (model.vitsOccurred > 0) {
            Row(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.common_vitamins_will_accrue),
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .weight(1f, fill = true),
                    color = RenreviaTheme.colors().textPrimary,
                    style = RenreviaTheme.typography().body,
                )
                // The count is passed as the format argument of the resource, and a 24dp icon
                // follows it.
                Text(
                    text = stringResource(id = R.string.ui_bonuses_value_divider,
                        model.vitsOccurred),
                    color = RenreviaTheme.colors().textAccent,
                    style = RenreviaTheme.typography().bodyAccent,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_discount_vit),
                    contentDescription = "Vits will occured",
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(24.dp)
                )
            }
        }

        // A null deliveryDate drops this row. Otherwise the date text is shown as it is on the
        // right, and the label takes the remaining width through weight.
        model.deliveryDate?.let {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    stringResource(id = R.string.ui_available_terms_delivery_delivery_date),
                    modifier = Modifier.padding(end = 12.dp)
                        .weight(1f, fill = true),
                    color = RenreviaTheme.colors().textPrimary,
                    style = RenreviaTheme.typography().body,
                )
                Text(
                    it, color = RenreviaTheme.colors().textPrimary, style = RenreviaTheme.typography().bodyAccent
                )
            }
        }

        Spacer(modifier = Modifier.height(9.dp))
        // Tapping anywhere on this header row toggles expanded, which recomposes the arrow and
        // both payment-list branches.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple(true) { expanded = !expanded },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.ui_delivery_bottom_bar_payment_description),
                color = RenreviaTheme.colors().textPrimary,
                style = RenreviaTheme.typography().body,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down_gray),
                contentDescription = "Show payment info",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .rotate(rotation),
            )
            // This weighted spacer takes all the free width and pushes the compact payment list to
            // the right edge of the row.
            Spacer(modifier = Modifier.weight(1f, fill = true))

            // This condition and the one below are exact opposites, so exactly one payment list is
            // on screen at a time. Both lists receive the same cashless and qrCodePay values.
            if (!expanded) {
                PaymentTypeList(
                    modifier = Modifier.padding(start = 16.dp),
                    cashless = model.cashless,
                    qrCodePay = model.qrCodePay
                )
            }
        }

        if (expanded) {
            PaymentTypeListAlt(
                modifier = Modifier.padding(top = 9.dp),
                cashless = model.cashless,
                qrCodePay = model.qrCodePay
            )
        }

        // The closing spacer and divider are always drawn, whatever was shown above them.
        Spacer(modifier = Modifier.height(14.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors().divider,
        )
    }
}
