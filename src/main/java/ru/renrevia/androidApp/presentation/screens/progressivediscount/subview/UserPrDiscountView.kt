/*
 * Renders a user's current discount as one text line: formatDiscountText picks the phrase and
 * UserDiscountView inserts it into the cart_good_discount resource.
 */
package ru.renrevia.androidApp.presentation.screens.progressivediscount.subview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountVT

@Composable
fun UserDiscountView(modifier: Modifier, vt: ProgressiveDiscountVT.UserDiscountInfo) {

    val discountSum = vt.discountSum
    val discountAmount = vt.discountPercent

    val discountText =
        formatDiscountText(discountSum = discountSum, discountAmount = discountAmount)

    Text(
        text = stringResource(R.string.cart_good_discount, discountText),
        color = RenreviaTheme.colors.text,
        style = RenreviaTheme.typography.body,
        modifier = modifier
    )
}

/**
 * A positive sum wins over the percent, so a sum of 500 with a percent of 10 shows the sum phrase
 * with 500; when neither is positive, the sum phrase is shown with 0. It is composable because
 * stringResource reads resources from the composition.
 */
@Composable
fun formatDiscountText(discountSum: Int, discountAmount: Int): String =
    if (discountSum > 0)
        stringResource(R.string.buy_for_sum_by_discount, discountSum)
    else if (discountAmount > 0)
        stringResource(R.string.buy_for_amount_by_discount, discountAmount)
    else
        stringResource(R.string.buy_for_sum_by_discount, 0)
