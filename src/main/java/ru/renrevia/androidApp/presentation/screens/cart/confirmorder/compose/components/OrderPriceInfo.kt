/*
 * Builds an order price summary: the subtotal before discounts, an optional collapsible profit
 * row, one row per applied discount, and the final total. The only local state is isExpanded. The
 * profit row toggles it, and it decides both whether AppliedDiscountRow is drawn for each discount
 * and how far the chevron is rotated. Each amount goes through toPriceString and is split at its
 * first '.'. The integer part is shown in a larger style and the fractional part in a smaller one,
 * passed through a string template.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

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
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.cart.createorder.OrderAppliedDiscountModel
import ru.renrevia.domain.cart.createorder.OrderPriceInfo
import ru.renrevia.utils.toPriceString

/**
 * Turns one discount's type string into a localized label and puts the discount sum at the end of
 * the row.
 */
@Composable
private fun AppliedDiscountRow(
    appliedDiscount: OrderAppliedDiscountModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Matching is exact and case-sensitive. Only UserDisCard and Vitamins pass percent into
        // their templates, and any type not listed shows the model's description as it is.
        Text(
            text = when (appliedDiscount.type) {
                "UserDisCard" -> {
                    stringResource(
                        id = R.string.order_price_info_discount_type_user_discount_card,
                        appliedDiscount.percent
                    )
                }
                "BeProfit" -> {
                    stringResource(
                        id = R.string.order_price_info_discount_type_be_profit
                    )
                }
                "PromoCode" -> {
                    stringResource(
                        id = R.string.order_price_info_discount_type_promo_code
                    )
                }
                "Vitamins" -> {
                    stringResource(
                        id = R.string.order_price_info_discount_type_vitamins,
                        appliedDiscount.percent
                    )
                }
                "PrDiscount" -> {
                    stringResource(
                        id = R.string.order_price_info_discount_type_pr_discount
                    )
                }
                else -> {
                    appliedDiscount.description
                }
            },
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            color = RenreviaTheme.colors.discountText,
            style = RenreviaTheme.typography.discount
        )
        // This text has no weight, so it keeps its natural width and the weighted label to its
        // left wraps instead.
        Text(
            text = stringResource(
                id = R.string.order_price_info_template_discount_sum,
                appliedDiscount.sum.toPriceString()
            ),
            color = RenreviaTheme.colors.discountText,
            style = RenreviaTheme.typography.discount
        )
    }
}

@Composable
fun OrderPriceInfo(
    model: OrderPriceInfo
) {
    // Starts expanded when isShowTotalDiscount is false, because then no toggle row is drawn and
    // the discounts are listed directly. remember has no key, so a later model with a different
    // flag does not reset this value.
    var isExpanded by remember { mutableStateOf(!model.isShowTotalDiscount) }
    // Turns the chevron 180° while expanded, so the down icon points up, and animates the change
    // instead of jumping.
    val animationState by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "Arrow rotation animation"
    )

    // animateContentSize smooths the change in height when discount rows appear or disappear.
    Column(
        modifier = Modifier
            .padding(top = 14.dp)
            .padding(horizontal = 16.dp)
            .animateContentSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, true) makes the label take the leftover width, which pushes the amount to
            // the right edge.
            Text(
                text = stringResource(id = R.string.order_price_info_simple_sum),
                modifier = Modifier.padding(end = 8.dp).weight(weight = 1f, true),
                color = RenreviaTheme.colors.subtotalText,
                style = RenreviaTheme.typography.caption
            )
            val totalNoDiscSum = model.totalNoDiscSum.toPriceString()
            // Integer part of the price; the fractional part goes into the ruble template
            Text(
                text = totalNoDiscSum.substringBefore("."),
                color = RenreviaTheme.colors.subtotalText,
                style = RenreviaTheme.typography.body
            )
            // The fractional digits go in as the argument of the ruble_sign_space template and are
            // drawn in the smaller secondary style.
            Text(
                text = stringResource(
                    id = R.string.order_price_info_ruble_sign_space,
                    totalNoDiscSum.substringAfter(".")
                ),
                color = RenreviaTheme.colors.subtotalText,
                style = RenreviaTheme.typography.secondary
            )
        }

        // Drawn only for a positive subtotal with isShowTotalDiscount set. If the flag is set but
        // the subtotal is 0.0, isExpanded starts false and nothing here can flip it, so the
        // discount rows stay hidden.
        if (model.totalNoDiscSum > 0.0 && model.isShowTotalDiscount) {
            Spacer(modifier = Modifier.height(6.dp))
            // The whole row is the tap target. Each tap inverts isExpanded, which shows or hides
            // the discount rows and drives the chevron rotation.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableEnabled(showIndication = true) { isExpanded = !isExpanded },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.order_price_info_your_profit),
                    color = RenreviaTheme.colors.discountText,
                    style = RenreviaTheme.typography.caption
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_down),
                    contentDescription = "Show payment info",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .rotate(animationState)
                        .size(16.dp),
                    tint = RenreviaTheme.colors.icon
                )

                // This weighted spacer pushes the profit amount to the end of the row.
                Spacer(modifier = Modifier.weight(1f, true))

                val totalProfit = model.totalProfit.toPriceString()
                // Unlike the subtotal and total rows, the integer part here goes through the
                // ruble_sign_alter template instead of being shown as plain text.
                Text(
                    text = stringResource(
                        id = R.string.order_price_info_ruble_sign_alter,
                        totalProfit.substringBefore(".")
                    ),
                    color = RenreviaTheme.colors.discountText,
                    style = RenreviaTheme.typography.body
                )

                Text(
                    text = stringResource(
                        id = R.string.order_price_info_ruble_sign_space,
                        totalProfit.substringAfter(".")
                    ),
                    color = RenreviaTheme.colors.discountText,
                    style = RenreviaTheme.typography.secondary
                )
            }
        }

        if (isExpanded) {
            // Rows follow the order of the list. An empty list adds nothing, even when the section
            // is expanded.
            for (appliedDiscount in model.appliedDiscounts) {
                AppliedDiscountRow(appliedDiscount)
            }
        }

        // This 4dp gap is always there, whether or not the profit and discount sections were
        // drawn.
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.order_price_info_sum),
                modifier = Modifier.padding(end = 8.dp).weight(weight = 1f, true),
                color = RenreviaTheme.colors.totalText,
                style = RenreviaTheme.typography.secondary
            )
            // The integer part uses the larger totalPrice style and the fraction uses body, one
            // step above the subtotal's body and secondary pair.
            val totalSum = model.totalSum.toPriceString()
            Text(
                text = totalSum.substringBefore("."),
                color = RenreviaTheme.colors.totalText,
                style = RenreviaTheme.typography.totalPrice
            )
            Text(
                text = stringResource(
                    id = R.string.order_price_info_ruble_sign_space,
                    totalSum.substringAfter(".")
                ),
                color = RenreviaTheme.colors.totalText,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
