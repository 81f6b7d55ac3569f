/*
 * Renders the discount card on the order confirmation screen from a CreateOrderViewState. It shows
 * a promocode block and a vitamins block, each only when its info object is present. Data moves
 * one way: the composables read the state, and each user action becomes a ConfirmOrderEvent sent
 * through obtainEvent. Apart from the focus manager they keep no state, so typed text, loading
 * flags and selections change on screen only after the caller supplies a new view state.
 * PromocodeDiscount draws one PromocodeItem per entered code, and VitaminsDiscount chooses between
 * a selectable discount row and a blocked message.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SquareTextInputCompose
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.domain.cart.createorder.CreateOrderViewState
import ru.renrevia.domain.cart.createorder.PromocodeDiscountInfo
import ru.renrevia.domain.cart.createorder.VitaminsDiscountInfo
import ru.renrevia.domain.cart.models.CartPromoCodeModel
import ru.renrevia.utils.formatMoney

/**
 * Entry point for the card. It lays out the optional promocode block, a divider and the optional
 * vitamins block in a padded, rounded column, and hands the same obtainEvent callback to both
 * children.
 */
@Composable
fun OrderDiscounts(
    viewState: CreateOrderViewState,
    obtainEvent: (ConfirmOrderEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null promocodeInfo drops the whole promocode block. isUserLogin comes from the outer
        // state rather than from the info object.
        viewState.promocodeInfo?.let {
            PromocodeDiscount(
                info = it,
                isUserLogin = viewState.isUserLogin,
                obtainEvent = obtainEvent
            )
        }

        // The divider sits outside both null checks, so it is drawn even when either block, or
        // both, is missing.
        Divider(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )

        viewState.vitaminsInfo?.let {
            VitaminsDiscount(
                info = it,
                obtainEvent = obtainEvent
            )
        }
    }
}

/**
 * Promocode block: a header with a login-dependent caption, a help link, an input with an apply
 * button, and the list of codes already entered.
 */
@Composable
private fun PromocodeDiscount(
    info: PromocodeDiscountInfo,
    isUserLogin: Boolean,
    obtainEvent: (ConfirmOrderEvent) -> Unit
) {
    // Read during composition so the apply button's click lambda can clear focus later, outside
    // composition.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.promocode_input_title),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.title
            )
            // Only the caption resource changes with login state; the rest of the block is the
            // same for both cases.
            val promocodeActionText = if (isUserLogin){
                R.string.order_promocode_from_order
            } else {
                R.string.order_promocode_from_favorite
            }
            Text(
                text = stringResource(id = promocodeActionText),
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.secondary,
            )
        }
        Spacer(modifier = Modifier.size(14.dp))
        // The whole row, text and help icon together, is the tap target for
        // OnGetPromocodeInfoClick.
        Row(
            modifier = Modifier.clickable(true) { obtainEvent(ConfirmOrderEvent.OnGetPromocodeInfoClick) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.order_promocode_title),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.primary
            )
            Image(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(16.dp),
                painter = painterResource(id = R.drawable.ic_help),
                contentDescription = "How to get promocode info"
            )
        }
        Spacer(modifier = Modifier.size(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null enteredPromocode is shown as an empty field. Each keystroke only emits
            // OnPromocodeChanged, so the field shows new text once the state echoes it back. The
            // error text is passed in as the placeholder.
            SquareTextInputCompose(
                modifier = Modifier
                    .weight(1f),
                value = info.enteredPromocode.orEmpty(),
                placeholder = info.promocodeError,
                iconType = TextInputIconType.ClearText,
                onValueChange = { obtainEvent.invoke(ConfirmOrderEvent.OnPromocodeChanged(it)) }
            )
            // Loading and enabled come straight from the info object. The click first emits
            // OnApplyPromocodeClick and then clears focus without forcing it, so the input loses
            // focus after applying.
            PrimaryButton(
                modifier = Modifier
                    .padding(start = 9.dp)
                    .widthIn(min = 110.dp),
                text = stringResource(id = R.string.apply),
                loading = info.isApplyPromocodeBtnLoading,
                enabled = info.isApplyPromocodeBtnEnabled,
                onClick = {
                    obtainEvent.invoke(ConfirmOrderEvent.OnApplyPromocodeClick)
                    focusManager.clearFocus(false)
                }
            )
        }

        Spacer(modifier = Modifier.size(4.dp))

        // One row per code, in list order. The onClick lambda takes no parameter, so the it it
        // passes to OnClearPromocodeClick is the list element of the current iteration.
        info.promocodeList.forEach {
            PromocodeItem(
                model = it,
                onClick = { obtainEvent.invoke(ConfirmOrderEvent.OnClearPromocodeClick(it)) }
            )
        }
    }
}

/**
 * Draws one entered code with a close button. isUsed decides the text color and how the hint is
 * shown.
 */
@Composable
private fun PromocodeItem(model: CartPromoCodeModel, onClick: () -> Unit) {
    // Used codes are drawn in the primary color, and unused ones in the secondary color.
    val textColor =
        if (model.isUsed) RenreviaTheme.colors.primary else RenreviaTheme.colors.secondary
    Row(
        modifier = Modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The code text takes a weighted share of the row but never goes below 100dp.
        Text(
            modifier = Modifier
                .widthIn(min = 100.dp)
                .padding(end = 4.dp)
                .weight(1f),
            text = model.promoCode,
            color = textColor,
            style = RenreviaTheme.typography.bodyMedium
        )
        // For an unused code the hint is shown as-is, aligned to the end. With weight 1f on both
        // texts, the code and the hint split the free width equally.
        if (!model.isUsed) {
            Text(
                modifier = Modifier
                    .padding(start = 4.dp, end = 12.dp)
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                text = model.hint,
                color = RenreviaTheme.colors.hint,
                textAlign = TextAlign.End,
                style = RenreviaTheme.typography.hint
            )
        }

        // For a used code the hint is split with substringBefore and substringAfterLast. For
        // example, "A.B" gives "A" and "B", while "A.B.C" gives "A" and "C" and drops the middle
        // part. A hint with no dot returns the whole hint for both parts.
        if (model.isUsed) {
            // The hint carries two values separated by a dot
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                text = stringResource(
                    id = R.string.expired_promocode_message,
                    model.hint.substringBefore(".")
                ),
                color = RenreviaTheme.colors.success,
                style = RenreviaTheme.typography.bodyMedium
            )
            Text(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .align(Alignment.CenterVertically),
                text = stringResource(id = R.string.pharmacy_name, model.hint.substringAfterLast(".")),
                color = RenreviaTheme.colors.success,
                style = RenreviaTheme.typography.bodyMedium
            )
        }

        // The close button is the same for used and unused codes, and it only calls the onClick
        // passed in by PromocodeDiscount.
        IconButton(
            modifier = Modifier.size(24.dp),
            onClick = onClick,
            content = {
                Icon(
                    painterResource(id = R.drawable.ic_close),
                    contentDescription = "Close promocode",
                    tint = RenreviaTheme.colors.secondary
                )
            }
        )
    }
}

/**
 * Vitamins block: a help link, then either a selectable discount row with an optional cap caption,
 * or a centered blocked message, chosen by canUseVitsDiscount.
 */
@Composable
private fun VitaminsDiscount(info: VitaminsDiscountInfo, obtainEvent: (ConfirmOrderEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(14.dp))
        // The text and help icon together form the tap target that emits OnGetVitaminsInfoClick.
        Row(
            modifier = Modifier.clickable(true) {
                obtainEvent.invoke(ConfirmOrderEvent.OnGetVitaminsInfoClick)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(id = R.string.order_about_vitamins),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.primary
            )
            Image(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(16.dp),
                painter = painterResource(id = R.drawable.ic_help),
                contentDescription = "Vits info"
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        // When this is false, only the blocked message is shown. The selectable row and the
        // maximum-percent caption are both skipped.
        if (info.canUseVitsDiscount) {
            // clickableItem is applied before border and padding, so the tap area covers the whole
            // bordered box, padding included.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableItem({
                        obtainEvent.invoke(ConfirmOrderEvent.OnChooseVitsDiscount)
                    })
                    .border(
                        width = 2.dp,
                        color = RenreviaTheme.colors.border,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When a discount is selected, the text is a bold percent phrase followed by a
                // bold sum in the success color with a leading space. Each part is skipped if its
                // value is null, so with both null the row text is empty. When no discount is
                // selected, the plain prompt string is used instead.
                val vitsMessage = buildAnnotatedString {
                    if (info.isSelectedVitamins) {
                        // The percent is passed through toInt before it fills the string argument.
                        info.selectedDiscountPercent?.let { discount ->
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(
                                    stringResource(
                                        id = R.string.order_selected_vits_discount,
                                        discount.toInt()
                                    )
                                )
                            }
                        }
                        // The sum is turned into a Double for formatMoney, and the result fills
                        // the money string resource.
                        info.sumDiscount?.let {
                            withStyle(
                                style = SpanStyle(
                                    color = RenreviaTheme.colors.success,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(" ")
                                append(
                                    stringResource(
                                        id = R.string.money,
                                        it.toDouble().formatMoney()
                                    )
                                )
                            }
                        }
                    } else {
                        append(stringResource(id = R.string.order_vits_discount))
                    }
                }
                // Weight 1f lets the text take all the space left by the trailing info icon.
                Text(
                    modifier = Modifier.weight(1f),
                    text = vitsMessage,
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.primary
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = "Show available vitamins discount"
                )
            }
            // The cap caption appears below the row only when availablePercentsDiscount is
            // non-null, and the value is shown as an integer.
            info.availablePercentsDiscount?.let { percent ->
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    text = stringResource(
                        id = R.string.order_max_discount_percents,
                        percent.toInt()
                    ),
                    color = RenreviaTheme.colors.hint,
                    style = RenreviaTheme.typography.caption
                )
            }
        } else {
            // Shown in place of both the selectable row and the cap caption whenever
            // canUseVitsDiscount is false.
            Text(
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.order_vits_discount_blocked),
                textAlign = TextAlign.Center,
                color = RenreviaTheme.colors.secondary,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
