/*
 * Builds the caption shown at the bottom of the progressive-discount screen from vt.textType and
 * draws it as a centered caption in link color. The three pack types go through the same steps:
 * format the discount from profitSum and profitPercent, get the plural pack count, then fill a
 * string template with the count and the discount. None gives an empty string, and nothing is
 * drawn then. The caption reacts to taps only for NeedAuth, and a tap sends NeedAuth to
 * eventHandler.
 */
package ru.renrevia.androidApp.presentation.screens.progressivediscount.subview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.progressivediscount.PrDiscBottomTextType.AvailableAmountPack
import ru.renrevia.domain.progressivediscount.PrDiscBottomTextType.NeedAuth
import ru.renrevia.domain.progressivediscount.PrDiscBottomTextType.NeedToByMorePack
import ru.renrevia.domain.progressivediscount.PrDiscBottomTextType.NeedToByPack
import ru.renrevia.domain.progressivediscount.PrDiscBottomTextType.None
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountVT

@Composable
fun showBottomText(
    modifier: Modifier,
    vt: ProgressiveDiscountVT.BottomText,
    eventHandler: (Any?) -> Unit,
) {
    // The when is an expression bound to type, so each is branch gets a smart cast and can read
    // amount, profitSum and profitPercent. NeedAuth and None are matched by equality, not with is.
    val displayText = when (val type = vt.textType) {
        NeedAuth -> stringResource(R.string.UserHasNoPrDiscountNeedAuthKey)

        is NeedToByPack -> {
            val discount = formatDiscountText(type.profitSum, type.profitPercent)
            // plural form of the pack count
            val amount = pluralStringResource(2131820565, type.amount, type.amount)
            // The template takes the count as its first argument and the discount as its second,
            // so the order of the arguments must match the placeholders in the string.
            stringResource(R.string.UserHasNoPrDiscountTryPackKey, amount, discount)
        }

        is NeedToByMorePack -> {
            val discount = formatDiscountText(type.profitSum, type.profitPercent)
            // type.amount is passed twice: the first picks the plural form, and the second fills
            // the number into that form.
            val amount = pluralStringResource(2131820565, type.amount, type.amount)
            stringResource(R.string.UserHasNoPrDiscountTryMorePackKey, amount, discount)
        }
        is AvailableAmountPack -> {
            val discount = formatDiscountText(type.profitSum, type.profitPercent)
            val amount = pluralStringResource(2131820565, type.amount, type.amount)
            stringResource(R.string.UserHasPrDiscCanGetDiscountForPack, amount, discount)
        }
        // The empty string is the signal for the isNotEmpty check below to compose nothing.
        None -> ""
    }

    if (displayText.isNotEmpty()) {
        // only the "need auth" text reacts to clicks
        val isNeedAuth = vt.textType == NeedAuth
        // The handler sends the NeedAuth object itself, not vt, so the receiver gets the same
        // value it can compare against.
        Text(
            text = displayText,
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textLink,
            textAlign = TextAlign.Center,
            modifier = modifier
                .clickable(isNeedAuth) { eventHandler(NeedAuth) }
        )
    }
}
