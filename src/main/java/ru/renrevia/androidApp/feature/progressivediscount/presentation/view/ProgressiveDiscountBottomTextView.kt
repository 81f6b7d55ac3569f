/*
 * Turns the bottom-text variant of the progressive discount view state into a localized, centered
 * caption, or into nothing at all. Each pack variant fills its own template with two values: a
 * pluralized pack count, and a discount string from formatDiscountCount.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.progressivediscount.PrDiscBottomTextType
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountVT

@Composable
internal fun ProgressiveDiscountBottomText(
    modifier: Modifier,
    text: ProgressiveDiscountVT.BottomText,
    onClick: (PrDiscBottomTextType) -> Unit
) {
    // For example, NeedToByPack with amount 3 and profitSum 200 fills the buy-pack template with
    // the plural pack phrase for 3 and the ruble string for 200.
    val s =
        when (val type = text.textType) {
            // NeedAuth and None are matched by equality. The pack variants are matched with `is`
            // so that amount, profitSum and profitPercent can be read. amount is passed twice:
            // once as the count that picks the plural form, and once as the format argument.
            PrDiscBottomTextType.NeedAuth -> stringResource(R.string.UserHasNoPrDiscountNeedAuthKey)
            is PrDiscBottomTextType.NeedToByPack -> stringResource(
                R.string.pr_disc_bottom_text_need_to_buy_pack,
                pluralStringResource(id = R.plurals.pr_disc_bottom_text_pack_count, count = type.amount, type.amount),
                formatDiscountCount(type.profitSum, type.profitPercent)
            )
            is PrDiscBottomTextType.NeedToByMorePack -> stringResource(
                R.string.pr_disc_bottom_text_need_to_buy_more_pack,
                pluralStringResource(id = R.plurals.pr_disc_bottom_text_pack_count, count = type.amount, type.amount),
                formatDiscountCount(type.profitSum, type.profitPercent)
            )
            is PrDiscBottomTextType.AvailableAmountPack -> stringResource(
                R.string.pr_disc_bottom_text_available_after_order,
                pluralStringResource(id = R.plurals.pr_disc_bottom_text_pack_count, count = type.amount, type.amount),
                formatDiscountCount(type.profitSum, type.profitPercent)
            )
            // None gives an empty string, and the check below turns that into no output.
            PrDiscBottomTextType.None -> ""
        }

    // Returning early emits no Text, so an empty caption takes no layout space and has no tap
    // handler. The handler always reports NeedAuth because that is the only type it is enabled
    // for.
    if (s.isEmpty()) return
    // Only the sign-in prompt reacts to taps
    Text(
        text = s,
        modifier = modifier.clickableEnabled(text.textType == PrDiscBottomTextType.NeedAuth) { onClick(PrDiscBottomTextType.NeedAuth) },
        color = RenreviaTheme.colors.secondaryText,
        textAlign = TextAlign.Center,
        style = RenreviaTheme.typography.caption
    )
}
