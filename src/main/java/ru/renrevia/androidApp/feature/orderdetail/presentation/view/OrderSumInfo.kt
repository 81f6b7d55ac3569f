/*
 * Shows an order's sum as a collapsible block: a tappable header row with a label, the `discount`
 * price and a chevron, then, when expanded, a row with `total` and one row per applied discount,
 * then a divider. The only state is the local `expanded` flag, which the header click flips. That
 * flag both drives the chevron's rotation animation and decides whether the detail rows are
 * composed. Since the column animates its content size, adding or removing those rows resizes the
 * block smoothly.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.confirmorder.domain.model.AppliedDiscountUiModel

/**
 * `discount` is shown in the always-visible header, `total` only in the expanded section beside
 * the sum label, and `list` supplies the per-discount rows in its own order.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OrderSumInfo(
    list: List<AppliedDiscountUiModel>,
    total: Double,
    discount: Double,
) {
    // Starts collapsed; `remember` keeps the flag across recompositions only, so the block
    // collapses again whenever it leaves the composition and comes back.
    var expanded by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees, so the chevron points down when collapsed and up when
    // expanded.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = ""
    )
    // `animateContentSize` comes after the padding, so the height change when the detail rows
    // appear or vanish is animated inside the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp)
            .animateContentSize()
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The whole header row is the click target, not just the chevron.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled {
                    expanded = !expanded
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight 1 the flow row takes the width left after the 20dp spacer and 24dp icon;
            // if label and price don't fit on one line, the price wraps below with a 2dp gap.
            FlowRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // Emits two children, the label and the price, which become the flow row's items.
                DiscountPriceContent(discout = discount)
            }
            Spacer(modifier = Modifier.width(20.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp).rotate(rotation),
                tint = RenreviaTheme.colors.icon
            )
        }
        // Collapsed, nothing between the header and the divider is composed.
        if (expanded) {
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.field_sum_discount),
                    modifier = Modifier.weight(0.6f),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.body
                )
                Spacer(modifier = Modifier.width(8.dp))
                PriceText(
                    price = total,
                    priceStyle = RenreviaTheme.typography.price,
                    priceColor = RenreviaTheme.colors.textPrimary
                )
            }
            // An empty list leaves only the sum row in the expanded section.
            list.forEach {
                // Keying by name lets each row's composition follow its item when the list changes
                // order.
                key(it.name) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = it.name,
                            modifier = Modifier.weight(0.6f),
                            color = RenreviaTheme.colors.textPrimary,
                            style = RenreviaTheme.typography.body
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Discount amounts use the discount colour; the sum row above uses the
                        // primary text colour.
                        PriceText(
                            price = it.sum,
                            priceStyle = RenreviaTheme.typography.price,
                            priceColor = RenreviaTheme.colors.discount
                        )
                    }
                }
            }
        }
        // A 1dp full-width divider closes the block in both states.
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .clip(RoundedCornerShape(1.dp))
                .background(RenreviaTheme.colors.divider, RectangleShape)
        )
    }
}

/** The header: the order's sum after discounts. */
@Composable
private fun DiscountPriceContent(discout: Double) {
    // The label and the price are separate children so the caller's flow row can wrap them
    // independently.
    Text(
        text = stringResource(R.string.order_price_info_sum),
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.title
    )
    PriceText(price = discout, priceStyle = RenreviaTheme.typography.title, priceColor = RenreviaTheme.colors.textPrimary)
}
