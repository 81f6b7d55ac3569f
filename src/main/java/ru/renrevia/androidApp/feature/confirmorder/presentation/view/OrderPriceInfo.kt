/*
 * Lays out the price breakdown of an OrderPriceInfo from top to bottom: the sum without discount,
 * an optional savings row with a chevron, the applied discounts while expanded, and the total.
 * OrderPriceRow draws one discount as a label with its amount. The expanded flag is local
 * remembered state, and the savings row is the only place that flips it. The chevron's rotation
 * and animateContentSize both follow that flag, so list changes animate.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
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
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.confirmorder.domain.model.OrderPriceInfo

/**
 * The label takes all remaining width through weight(1f), which pushes the price to the row's end.
 * Its 8dp end padding keeps long labels from touching the price.
 */
@Composable
fun OrderPriceRow(
    label: String,
    amount: Double,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body12Normal,
        )
        PriceText(
            price = amount,
            priceColor = RenreviaTheme.colors.textSecondary,
            priceStyle = RenreviaTheme.typography.body12Normal,
        )
    }
}

@Composable
fun PriceInfoSection(priceInfo: OrderPriceInfo) {
    // This pre-discount sum is shown on the first row and also gates the savings row further down.
    val totalInitialSum = priceInfo.totalNoDiscSum
    val isShowTotalDiscount = priceInfo.isShowTotalDiscount
    // The list starts expanded when the savings toggle is not offered, so discounts show without a
    // tap. When the toggle is offered, the list starts collapsed. remember has no key, so a later
    // change of isShowTotalDiscount does not reset expanded.
    var expanded by remember { mutableStateOf(value = !isShowTotalDiscount) }
    // 180 degrees turns the down chevron upward while the list is open. 0 restores it, and the
    // angle animates between the two.
    val rotationState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Arrow rotation animation",
    )

    Column(
        modifier = Modifier
            .padding(top = 14.dp)
            .padding(horizontal = 16.dp)
            .animateContentSize()
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.price_without_discount),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.caption,
            )
            PriceText(
                price = totalInitialSum,
                priceColor = RenreviaTheme.colors.textPrimary,
                priceStyle = RenreviaTheme.typography.body,
            )
        }

        // Both a positive pre-discount sum and the flag are needed. For example, a sum of 0 with
        // the flag set hides the savings row.
        if (totalInitialSum > 0 && isShowTotalDiscount) {
            Spacer(Modifier.height(6.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableEnabled(false) { expanded = !expanded },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.confirm_order_you_safe),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.caption,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_icon_chevron_down),
                    contentDescription = "Show payment info",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .rotate(rotationState)
                        .size(16.dp),
                    tint = RenreviaTheme.colors.iconTint,
                )
                Spacer(modifier = Modifier.weight(1f))
                // totalProfit is passed with "- " as startingText, marking it as an amount taken
                // off.
                PriceText(
                    price = priceInfo.totalProfit,
                    priceColor = RenreviaTheme.colors.textSecondary,
                    priceStyle = RenreviaTheme.typography.body,
                    startingText = "- ",
                )
            }
        }

        if (expanded) {
            // Rows follow the order of appliedDiscounts, and an empty list adds nothing.
            priceInfo.appliedDiscounts.forEach { discount ->
                OrderPriceRow(
                    label = discount.name,
                    amount = discount.sum,
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        // The total shows priceInfo.totalSum as given. It is not derived here from the
        // pre-discount sum or the discounts.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.total),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.body,
            )
            PriceText(
                price = priceInfo.totalSum,
                priceColor = RenreviaTheme.colors.textBody,
                priceStyle = RenreviaTheme.typography.bodyBold,
            )
        }
    }
}
