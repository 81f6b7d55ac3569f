/*
 * Shows a modal bottom sheet for receiving an order, either by entering a receipt code or by
 * choosing to receive it without one. ReceiveOrderBottomSheet hosts the sheet and clears focus
 * when it leaves composition, then passes everything on to the private
 * ReceiveOrderBottomSheetView. The view keeps no state of its own apart from the text field's
 * focus tracking. It reads every value from ReceiveOrderViewState and reports every user action
 * through the caller's lambdas, so the caller owns the code text, error, loading and enabled flags
 * and must feed updated state back in.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ru.renrevia.R
import ru.renrevia.androidApp.components.ButtonMain
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.orders.models.ReceiveOrderViewState

/**
 * Entry point for the sheet: the caller supplies the SheetState and the view state, and handles
 * closing, code edits, scanner taps and both receive actions.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ReceiveOrderBottomSheet(
    sheetState: SheetState,
    viewState: ReceiveOrderViewState,
    closeDialog: () -> Unit,
    receiveCodeChanged: (String) -> Unit,
    onScannerClick: () -> Unit,
    receiveOrder: () -> Unit,
    receiverOrderWithoutCode: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the dispose block runs when the sheet leaves composition or
    // the owner changes; clearing focus there stops the code field from keeping focus, and with it
    // the numeric keyboard, after the sheet is gone.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            focusManager.clearFocus()
        }
    }
    // Dismissing by swipe or outside tap goes through the same closeDialog lambda as the close
    // button; the empty dragHandle lambda draws no handle, and safeContent insets keep content
    // clear of system bars and the keyboard.
    ModalBottomSheet(
        onDismissRequest = closeDialog,
        sheetState = sheetState,
        containerColor = RenreviaTheme.colors.backgroundPrimary,
        dragHandle = { },
        contentWindowInsets = { WindowInsets.safeContent },
    ) {
        ReceiveOrderBottomSheetView(
            state = viewState,
            closeDialog = closeDialog,
            receiveCodeChanged = receiveCodeChanged,
            onScannerClick = onScannerClick,
            receiveOrder = receiveOrder,
            receiverOrderWithoutCode = receiverOrderWithoutCode
        )
    }
}

/**
 * Stateless layout: a title row, a message, the code field with its error line, the confirm
 * button, an "or" divider, and the receive-without-code button.
 */
@Composable
private fun ReceiveOrderBottomSheetView(
    state: ReceiveOrderViewState,
    closeDialog: () -> Unit,
    receiveCodeChanged: (String) -> Unit,
    onScannerClick: () -> Unit,
    receiveOrder: () -> Unit,
    receiverOrderWithoutCode: () -> Unit
) {
    // The remembered interaction source is shared with the OutlinedTextField so that its focus can
    // be observed here as isFocused.
    val source = remember { MutableInteractionSource() }
    val isFocused by source.collectIsFocusedAsState()
    // Show the code prefix while the empty field is focused
    val hintFocus = isFocused && state.receiveCode.isEmpty()
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight gives the title all width left over after the close button, so a long
            // title wraps instead of pushing the button off the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
                text = stringResource(R.string.order_receive_dialog_title),
                color = RenreviaTheme.colors.textAccent2,
                style = RenreviaTheme.typography.h3
            )

            Spacer(modifier = Modifier.width(12.dp))

            // Close button with no content; tapping it calls closeDialog, the same callback used
            // by sheet dismissal.
            IconButton(
                modifier = Modifier.padding(top = 4.dp),
                onClick = closeDialog,
            ) { }
        }

        Spacer(modifier = Modifier.height(14.dp))

        // isVitsBonus selects between two message strings; the same flag also adds the extra
        // description above the lower button.
        Text(
            text = if(state.isVitsBonus){
                stringResource(id = R.string.order_receive_dialog_message_with_vits)
            } else {
                stringResource(R.string.order_receive_dialog_message)
            },
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(14.dp))

        // The field value is rebuilt from state on every recomposition with the caret placed after
        // the last character. When hintFocus holds, it shows the literal "QO" with the caret at 2
        // instead of the empty code. Typing "7" then yields "QO7", which is passed to
        // receiveCodeChanged, and hintFocus turns false once state.receiveCode is no longer empty.
        OutlinedTextField(
            value = if (hintFocus) {
                TextFieldValue("QO", selection = TextRange("QO".length))
            } else {
                TextFieldValue(state.receiveCode, selection = TextRange(state.receiveCode.length))
            },
            onValueChange = { receiveCodeChanged(it.text) },
            modifier = Modifier
                .fillMaxWidth(),
            label = { },
            trailingIcon = {
                IconButton(
                    modifier = Modifier.size(24.dp),
                    onClick = onScannerClick,
                ) { }
            },
            isError = state.isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            singleLine = true,
            interactionSource = source,
            shape = RoundedCornerShape(70.dp),
            colors = TextFieldDefaults.textFieldColors(
                textColor = RenreviaTheme.colors.textBody,
                backgroundColor = RenreviaTheme.colors.backgroundPrimary,
                placeholderColor = RenreviaTheme.colors.textSecondary,
                cursorColor = RenreviaTheme.colors.textSecondary,
                focusedIndicatorColor = RenreviaTheme.colors.inputActive,
                unfocusedIndicatorColor = RenreviaTheme.colors.inputNormal,
                focusedLabelColor = RenreviaTheme.colors.textAccent,
                unfocusedLabelColor = RenreviaTheme.colors.textSecondary,
                errorLabelColor = RenreviaTheme.colors.inputError
            )
        )

        // The error line animates in and out whenever state.error switches between empty and
        // non-empty, independently of isError.
        AnimatedVisibility(visible = state.error.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = state.error,
                color = RenreviaTheme.colors.errorActive,
                style = RenreviaTheme.typography.caption
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        // Confirm button; its loading spinner and enabled state come entirely from the view state,
        // and a tap calls receiveOrder.
        ButtonMain(
            text = stringResource(R.string.confirm_button),
            modifier = Modifier.fillMaxWidth(),
            isLoading = state.isBtnLoading,
            isEnable = state.isBtnEnabled,
            backgroundColor = RenreviaTheme.colors.buttonPrimary,
            textColor = RenreviaTheme.colors.buttonPrimaryText,
            onClick = receiveOrder
        )

        Spacer(modifier = Modifier.height(22.dp))

        // Divider row: the two 1dp lines get equal weight, so the label stays centred with
        // matching lines on both sides.
        Row(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically)
                    .background(
                        color = RenreviaTheme.colors.buttonCarousell,
                        shape = CircleShape
                    )
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.another_variant),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically)
                    .background(
                        color = RenreviaTheme.colors.buttonCarousell,
                        shape = CircleShape
                    )
            )
        }

        Spacer(modifier = Modifier.height(22.dp))

        // Extra description shown only for the isVitsBonus case, followed by its own spacing so
        // the lower button keeps the same gap.
        if (state.isVitsBonus){
            Text(
                text = stringResource(id = R.string.order_receive_bottom_description),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.height(14.dp))
        }

        // The without-code button gets no loading or enabled flag from state, so it stays active
        // even while the confirm button is loading.
        ButtonMain(
            stringResource(R.string.order_receive_without_code_text),
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = RenreviaTheme.colors.buttonSecondary,
            textColor = RenreviaTheme.colors.buttonSecondaryText,
            shape = RoundedCornerShape(6.dp),
            onClick = receiverOrderWithoutCode
        )

        // Bottom spacing below the last button.
        Spacer(modifier = Modifier.height(48.dp))
    }
}
