/*
 * Renders the discounts card on the order confirmation screen, with a promo code block and a
 * vitamins discount block separated by a divider. DiscountsSection is the entry point. It draws
 * each block only when that block's info model is non-null, and it passes one onEvent callback
 * down to both. Every user action (typing, applying or deleting a code, opening a hint, choosing
 * the vitamins discount) leaves this code as a CreateOrderScreenEvent. The composables hold no
 * remembered state; the field text, errors, button flags and code list all come from the info
 * models, so the card changes only when the caller supplies new models.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.cart.domain.model.CartPromoCodeModel
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderScreenEvent
import ru.renrevia.feature.confirmorder.domain.model.PromocodeDiscountInfo
import ru.renrevia.feature.confirmorder.domain.model.VitaminsDiscountInfo
import ru.renrevia.utils.fNullableDecimal

/**
 * Draws one promo code row: the code on the left, then a hint, then a close button that calls
 * onInfoClick. The isUsed flag decides both the code's colour and how the hint is laid out.
 */
@Composable
private fun PromoCodeItem(
    model: CartPromoCodeModel,
    onInfoClick: () -> Unit,
) {
    // Used codes are dimmed to gray, while codes not yet used keep the purple accent.
    val promoCodeColor = if (model.isUsed) RenreviaTheme.colors.gray else RenreviaTheme.colors.darkPurple
    Row(
        modifier = Modifier
            .padding(top = 12.dp),
    ) {
        // The code takes a weighted share of the row width but never less than 100dp, leaving
        // fixed space for the close button.
        Text(
            text = model.promoCode,
            modifier = Modifier
                .widthIn(min = 100.dp)
                .padding(end = 4.dp)
                .weight(1f),
            style = RenreviaTheme.typography.h4,
            color = promoCodeColor,
        )
        // For a used code the hint is split at its first period. The part before it fills one
        // string resource and the part after it fills another. For example, a hint "A.B" yields
        // "A" and "B". With no period at all, both substringBefore and substringAfter return the
        // whole hint, so both texts receive it.
        if (model.isUsed) {
            Text(
                text = stringResource(
                    R.string.promocode_infoItem_megaPriceOrVitaminMoscow_text,
                    model.hint.substringBefore(".")
                ),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.balticDark,
                style = RenreviaTheme.typography.h4,
            )
            Text(
                text = stringResource(
                    R.string.promocode_infoItem_discountActivatedLongTitle_text,
                    model.hint.substringAfter("."),
                ),
                modifier = Modifier
                    .padding(end = 12.dp)
                    .align(Alignment.CenterVertically),
                style = RenreviaTheme.typography.h4,
                color = RenreviaTheme.colors.balticDark
            )
        } else {
            // For an unused code the whole hint is shown right-aligned. It has its own weight(1f),
            // so it splits the free width evenly with the code text.
            Text(
                text = model.hint,
                modifier = Modifier
                    .padding(start = 4.dp, end = 12.dp)
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.h3,
                textAlign = TextAlign.End
            )
        }
        // The close button sends DeletePromocode with this item.
        IconButton(
            onClick = { onInfoClick() },
            modifier = Modifier.size(24.dp),
        ) {
            // With contentDescription set to null, accessibility services get no label for this
            // close icon.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }
    }
}

/**
 * Lays out the white rounded card. hasPromocode is used only for the status label in the promo
 * block. The divider sits outside both null checks, so it is drawn even when one or both info
 * models are null.
 */
@Composable
internal fun DiscountsSection(
    hasPromocode: Boolean,
    promocodeInfo: PromocodeDiscountInfo?,
    vitaminsInfo: VitaminsDiscountInfo?,
    onEvent: (CreateOrderScreenEvent) -> Unit,
) {
    // Modifier order matters here. The first padding is a margin outside the white rounded
    // background, and the trailing 15dp padding is spacing inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.white,
                shape = RoundedCornerShape(20.dp),
            )
            .padding(15.dp)
    ) {
        if (promocodeInfo != null) {
            PromocodeDiscountSection(
                info = promocodeInfo,
                onEvent = onEvent,
                hasPromocode = hasPromocode,
            )
        }
        Divider(
            modifier = Modifier
                .padding(
                    top = 16.dp
                )
                .fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )
        if (vitaminsInfo != null) {
            VitaminsDiscountSection(
                info = vitaminsInfo,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Builds the promo code block from top to bottom: a title with a status label, a hint row, an
 * input row with an apply button, and the list of entered codes. The text field is controlled. It
 * shows info.enteredPromocode, with null shown as empty text, and each edit only emits
 * PromocodeChanged. The typed text therefore appears only once the caller passes back an updated
 * info.
 */
@Composable
private fun PromocodeDiscountSection(
    info: PromocodeDiscountInfo,
    hasPromocode: Boolean,
    onEvent: (CreateOrderScreenEvent) -> Unit,
) {
    // The focus manager is read during composition so that the apply button's click lambda can
    // clear focus later.
    val focusManager = LocalFocusManager.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.order_order_promoCode_text),
                modifier = Modifier
                    .weight(1f),
                color = RenreviaTheme.colors.black,
                style = RenreviaTheme.typography.h5,
            )
            // hasPromocode selects either the "active" info string or the "inactive" warning
            // string; both are drawn in purple.
            Text(
                text = if (hasPromocode) {
                    stringResource(R.string.order_promoCode_promocodeActive_info)
                } else {
                    stringResource(R.string.order_promoCode_promocodeInactive_warning)
                },
                color = RenreviaTheme.colors.darkPurple,
                style = RenreviaTheme.typography.b3,
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        // The lambda handed to clickableEnabled sits on the whole row, text and tooltip icon
        // alike, and sends HowToGetPromocodeClick.
        Row(
            modifier = Modifier
                .clickableEnabled { onEvent.invoke(CreateOrderScreenEvent.HowToGetPromocodeClick) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.tab_cart_promocodesList_hintBottom_text),
                color = RenreviaTheme.colors.gray,
                style = RenreviaTheme.typography.h4Semibold
            )
            Image(
                painter = painterResource(id = R.drawable.ic_tooltip),
                contentDescription = "How to get promocode info",
                modifier = Modifier.padding(start = 10.dp).size(16.dp)
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // This field keeps no text of its own. Value and error text come from info, and the
            // ClearText icon type is passed through to SquareTextInput.
            SquareTextInput(
                modifier = Modifier.weight(1f),
                value = info.enteredPromocode.orEmpty(),
                errorText = info.promocodeError,
                iconType = TextInputIconType.ClearText,
                onChange = { newValue ->
                    onEvent(CreateOrderScreenEvent.PromocodeChanged(newValue))
                },
            )
            // Focus is cleared with force = true before ApplyPromocode is sent, so the field gives
            // up focus even if a component is holding on to it. Enabled and loading states come
            // from info, so the caller decides whether a second tap can fire.
            PrimaryButton(
                onClick = {
                    focusManager.clearFocus(force = true)
                    onEvent(CreateOrderScreenEvent.ApplyPromocode)
                },
                modifier = Modifier
                    .padding(start = 9.dp)
                    .widthIn(min = 110.dp),
                text = stringResource(R.string.universal_apply),
                isEnabled = info.isApplyPromocodeBtnEnabled,
                isLoading = info.isApplyPromocodeBtnLoading,
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        // One PromoCodeItem is drawn per entry, in list order, and an empty list draws nothing.
        // Each row's callback captures its own item, so DeletePromocode carries the model of the
        // row that was tapped.
        info.promocodeList.forEach { promocodeItem ->
            PromoCodeItem(
                model = promocodeItem,
                onInfoClick = {
                    onEvent(CreateOrderScreenEvent.DeletePromocode(promocodeItem))
                }
            )
        }
    }
}

/**
 * Builds the vitamins block: a hint row that sends VitaminsInfo, then either a bordered discount
 * box or an empty-state message, depending on canUseVitsDiscount.
 */
@Composable
private fun VitaminsDiscountSection(
    info: VitaminsDiscountInfo,
    onEvent: (CreateOrderScreenEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.size(14.dp))
        Row(
            modifier = Modifier
                .clickableEnabled { onEvent(CreateOrderScreenEvent.VitaminsInfo) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.discount_details_hintBottom_text),
                color = RenreviaTheme.colors.gray,
                style = RenreviaTheme.typography.h4Semibold
            )
            Image(
                painter = painterResource(id = R.drawable.ic_tooltip),
                contentDescription = "Vits info",
                modifier = Modifier.padding(start = 10.dp).size(16.dp)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The true and false branches together cover the Boolean, so the when needs no else.
        when (info.canUseVitsDiscount) {
            true -> {
                // The whole bordered box passes a ChooseVitaminsDiscount lambda to
                // clickableEnabled. The box's inner padding is applied after the border, so the
                // label sits inside the outline.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableEnabled { onEvent(CreateOrderScreenEvent.ChooseVitaminsDiscount) }
                        .border(
                            border = BorderStroke(2.dp, RenreviaTheme.colors.textAccent),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = buildAnnotatedString {
                            // Once a vitamins discount is selected, the label is built from up to
                            // two semibold spans: a percent and a sum. The percent goes through
                            // toInt, which drops any fraction, so 15.7 is shown as 15. Each span
                            // is skipped when its value is null, so a selected discount with both
                            // values null gives an empty label.
                            if (info.isSelectedVitamins) {
                                info.selectedDiscountPercent?.toInt()?.let {
                                    withStyle(
                                        style = SpanStyle(fontWeight = FontWeight.SemiBold)
                                    ) {
                                        append(
                                            stringResource(
                                                R.string.apply_discount_vts_percent_format,
                                                it
                                            )
                                        )
                                    }
                                }
                                // The separating space is appended inside this sum span, so it is
                                // written only when sumDiscount is non-null. The amount is
                                // formatted by fNullableDecimal, and the span is coloured
                                // balticDark, unlike the gray of the rest of the label.
                                info.sumDiscount?.let { sumDiscount ->
                                    withStyle(
                                        style = SpanStyle(
                                            fontWeight = FontWeight.SemiBold,
                                            color = RenreviaTheme.colors.balticDark
                                        )
                                    ) {
                                        append(" ")
                                        append(
                                            stringResource(
                                                R.string.cartProduct_sumFormat,
                                                sumDiscount.fNullableDecimal()
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Without a selection, the box shows a single plain call-to-action
                                // string instead of the percent and sum.
                                append(stringResource(R.string.show_details_confirm_vits_discount_btn_text))
                            }
                        },
                        modifier = Modifier
                            .weight(1f),
                        color = RenreviaTheme.colors.gray,
                        style = RenreviaTheme.typography.h4Semibold,
                    )
                    // A trailing link icon marks the box as leading somewhere further; the click
                    // itself comes from the row's lambda.
                    Image(
                        painter = painterResource(R.drawable.ic_link),
                        contentDescription = "Show available vitamins discount",
                    )
                }
                // The available percent appears under the box only when it is non-null, and toInt
                // shows it as a whole number.
                info.availablePercentsDiscount?.let {
                    Text(
                        text = stringResource(R.string.available_percents_for_vitamins_discount, it.toInt()),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        color = RenreviaTheme.colors.textBody,
                        style = RenreviaTheme.typography.b3
                    )
                }
            }

            // When the discount cannot be used, a centred message replaces the box, and the only
            // tap target left in this block is the hint row above.
            false -> {
                Text(
                    text = stringResource(R.string.discount_details_empty_text),
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = RenreviaTheme.colors.darkPurple,
                    style = RenreviaTheme.typography.h4Semibold
                )
            }
        }
    }
}
