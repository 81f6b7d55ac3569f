/*
 * Renders a modal bottom sheet confirming that an order was received, with an illustration, an
 * optional vitamin-reward message and action buttons, all chosen from two inputs, vitsAmount and
 * isCodeEntered. The public entry point only supplies the sheet chrome and passes every value and
 * callback unchanged to the private view, which decides what appears. closeDialog serves as the
 * dismiss request, the close icon and the OK button alike, so the caller must hide the sheet in
 * that callback. A preview renders the view without the sheet.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.renrevia.R
import ru.renrevia.androidApp.components.ButtonMain
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.RenreviaTheme as Theme

/**
 * The caller owns sheetState and must drop this composable from composition after closeDialog. The
 * empty dragHandle removes the default handle, and safeContent insets keep the content clear of
 * system bars and the keyboard. The opt-in is needed because ModalBottomSheet is experimental in
 * Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceivedOrderBottomSheet(
    sheetState: SheetState,
    vitsAmount: Int,
    isCodeEntered: Boolean,
    closeDialog: () -> Unit,
    goToMyVits: () -> Unit,
    openReceiveOrderAgain: () -> Unit,
) = ModalBottomSheet(
    onDismissRequest = closeDialog,
    contentWindowInsets = { WindowInsets.safeContent },
    sheetState = sheetState,
    containerColor = RenreviaTheme.colors.backgroundPrimary,
    dragHandle = {}
) {
    ReceivedOrderBottomSheetView(
        vitsAmount = vitsAmount,
        isCodeEntered = isCodeEntered,
        closeDialog = closeDialog,
        goToMyVits = goToMyVits,
        openReceiveOrderAgain = openReceiveOrderAgain
    )
}

@Composable
private fun ReceivedOrderBottomSheetView(
    vitsAmount: Int,
    isCodeEntered: Boolean,
    closeDialog: () -> Unit,
    goToMyVits: () -> Unit,
    openReceiveOrderAgain: () -> Unit,
) = Column(
    modifier = Modifier
        .background(RenreviaTheme.colors.backgroundPrimary)
        .padding(horizontal = 16.dp)
) {
    Spacer(Modifier.height(14.dp))
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the title all width left over after the close button, so a long title
        // wraps instead of pushing the button off screen.
        Text(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            text = stringResource(R.string.order_received_dialog_order_received),
            style = RenreviaTheme.typography.h3,
            color = RenreviaTheme.colors.textAccent2,
        )
        Spacer(Modifier.width(12.dp))
        IconButton(
            modifier = Modifier.padding(top = 4.dp),
            onClick = closeDialog,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close2),
                contentDescription = null,
            )
        }
    }
    Spacer(Modifier.height(22.dp))
    // The illustration depends only on isCodeEntered, not on the reward amount.
    val image = if (isCodeEntered) R.drawable.ic_received_order_with_code
    else R.drawable.ic_receive_order_box_with_tick
    Image(
        painter = painterResource(id = image), contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 22.dp)
            .fillMaxWidth()
    )
    // The reward text is skipped when vitsAmount is 0, so no plural form is ever picked for a zero
    // count here.
    if (vitsAmount > 0) {
        Spacer(Modifier.height(22.dp))
        // Two spans are joined into one Text: the amount in semibold accent colour, then the
        // explanation in body colour. Each plural lookup uses vitsAmount as both the quantity and
        // the format argument. For example, 5 selects the locale's form for 5 and inserts "5".
        val vitsText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = RenreviaTheme.colors.textAccent2,
                    fontWeight = FontWeight.SemiBold
                )
            ) {
                append(
                    pluralStringResource(
                        R.plurals.vitamins_amount_template,
                        vitsAmount,
                        vitsAmount
                    )
                )
            }
            withStyle(
                SpanStyle(
                    color = RenreviaTheme.colors.textBody,
                )
            ) {
                // The explanation wording switches with isCodeEntered, between the resource for
                // credited vitamins and the one whose name mentions a seven-day wait.
                val resId =
                    if (isCodeEntered) R.plurals.order_received_dialog_vits_for_order
                    else R.plurals.order_received_dialog_vits_for_order_wait_7_days
                append(
                    pluralStringResource(resId, vitsAmount, vitsAmount)
                )
            }
        }
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = vitsText,
            style = RenreviaTheme.typography.body
        )
    }
    // Bottom actions by case: code entered and vitsAmount above 0 shows only the go-to-vits
    // button; code entered with 0 shows only OK; no code shows the receive-again link followed by
    // OK, whatever the amount.
    if (isCodeEntered && vitsAmount > 0) {
        Spacer(Modifier.height(22.dp))
        ButtonMain(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.order_received_dialog_go_to_my_vits),
            backgroundColor = RenreviaTheme.colors.buttonSecondary,
            textColor = RenreviaTheme.colors.buttonSecondaryText,
            shape = RoundedCornerShape(6.dp),
            contentPadding = PaddingValues(0.dp),
            onClick = goToMyVits
        )
    }
    // This link is the only path to openReceiveOrderAgain, and it shows only while no code has
    // been entered.
    if (!isCodeEntered) {
        Spacer(Modifier.height(22.dp))
        TextButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(0.dp),
            onClick = openReceiveOrderAgain,
        ) {
            Text(
                text = stringResource(R.string.receive_order_received),
                color = RenreviaTheme.colors.textAccent,
                textDecoration = TextDecoration.Underline,
                style = RenreviaTheme.typography.body,
            )
            // The arrow follows the underlined text inside the same button, so tapping either
            // triggers openReceiveOrderAgain.
            Spacer(Modifier.width(4.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_right_arrow_accent),
                contentDescription = null,
            )
        }
    }
    // The condition is the complement of the go-to-vits block for amounts of 0 and above, so
    // exactly one full-width button appears in those cases.
    if (vitsAmount == 0 || !isCodeEntered) {
        Spacer(Modifier.height(22.dp))
        ButtonMain(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.dialog_ok_button_text),
            backgroundColor = RenreviaTheme.colors.buttonSecondary,
            textColor = RenreviaTheme.colors.buttonSecondaryText,
            shape = RoundedCornerShape(6.dp),
            onClick = closeDialog
        )
    }
    // This fixed bottom gap is added on top of the safeContent insets from the sheet.
    Spacer(Modifier.height(48.dp))
}

@Preview
@Composable
private fun ReceivedOrderBottomSheetViewPreview() = Theme {
    // The positional arguments set isCodeEntered to true, so with zero vits the preview shows the
    // code illustration, no reward text and only the OK button.
    ReceivedOrderBottomSheetView(vitsAmount = 0, true, {}, {}, {})
}
