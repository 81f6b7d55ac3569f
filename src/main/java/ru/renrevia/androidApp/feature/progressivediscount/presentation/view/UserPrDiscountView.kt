/*
 * Shows the user's current progressive discount line. Also defines formatDiscountCount, which this
 * line and the bottom caption both use to choose between a ruble sum and a percent.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountVT

@Composable
internal fun UserPrDiscount(modifier: Modifier, info: ProgressiveDiscountVT.UserDiscountInfo) {
    // The discount value is formatted first and then placed into the user-text template.
    val s = stringResource(R.string.pr_disc_user_text, formatDiscountCount(info.discountSum, info.discountPercent))
    Text(
        text = s,
        modifier = modifier,
        color = RenreviaTheme.colors.primaryText,
        style = RenreviaTheme.typography.bodyMedium
    )
}

@Composable
fun formatDiscountCount(profitSum: Int, profitPercent: Int): String =
    if (profitSum > 0) stringResource(R.string.rub_currency, profitSum)
    else if (profitPercent > 0) stringResource(R.string.profit_percent, profitPercent)
    else stringResource(R.string.rub_currency, 0)
