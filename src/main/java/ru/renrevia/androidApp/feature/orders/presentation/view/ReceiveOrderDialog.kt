/*
 * Draws a panel with rounded top corners where the user types or scans a numeric receive code to
 * receive an order, or chooses to receive it without a code. ReceiveOrderDialog gets its state
 * from a Koin-provided ReceiveOrderViewModel and passes that state down to
 * ReceiveOrderDialogContent. The content only reads the state, and every tap or edit goes back to
 * the model's obtainEvent as a ReceiveOrderScreenEvent. Focus is cleared when the dialog leaves
 * composition.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.lightGrey
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.ui.components.textinputs.PrefixInputTransformation
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.ordersreceiveorder.domain.model.ReceiveOrderScreenEvent
import ru.renrevia.feature.ordersreceiveorder.domain.model.ReceiveOrderViewState
import ru.renrevia.feature.ordersreceiveorder.presentation.viewmodel.ReceiveOrderViewModel
import ru.renrevia.utils.formatDate

/**
 * Holds no state of its own: everything shown comes from state, and every interaction is sent
 * through onEvent, so the caller decides what each event does.
 */
@Composable
fun ReceiveOrderDialogContent(
    state: ReceiveOrderViewState,
    onEvent: (ReceiveOrderScreenEvent) -> Unit,
) {
    // The background is applied before the padding, so its colour fills the full width while the
    // children are inset by 16dp on each side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors.background,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .padding(horizontal = 16.dp)
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .size(38.dp, 4.dp)
                .background(lightGrey, CircleShape)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.height(18.dp))
        Row {
            Text(
                text = stringResource(2131952639),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.titleText,
                style = RenreviaTheme.typography.title
            )
            Spacer(Modifier.width(12.dp))
            // Closing is not done here; the button only sends CloseDialog, and hiding the dialog
            // depends on whoever handles that event.
            IconButton(
                onClick = { onEvent(ReceiveOrderScreenEvent.CloseDialog) },
                modifier = Modifier.padding(top = 4.dp)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        Spacer(Modifier.height(14.dp))
        // The body text switches between two string resources on state.hasVitsAmount.
        Text(
            text = stringResource(if (state.hasVitsAmount) 2131952638 else 2131952637),
            color = RenreviaTheme.colors.bodyText,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(16.dp))
        // The text lives in state.receiveCode, not in local state, so every edit goes out as
        // ReceiveCodeChanged and the view model's copy is what is shown. The field uses a number
        // keyboard, applies PrefixInputTransformation to the input, shows state.error as its error
        // text, and its camera icon sends OnScannerClick.
        SquareTextInput(
            Modifier.fillMaxWidth(),
            state.receiveCode,
            label = stringResource(2131952636),
            errorText = state.error,
            iconType = TextInputIconType.ExportCamera,
            onIconClick = { onEvent(ReceiveOrderScreenEvent.OnScannerClick) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            inputTransformation = PrefixInputTransformation(),
        ) {
            onEvent(ReceiveOrderScreenEvent.ReceiveCodeChanged(it))
        }
        Spacer(Modifier.height(14.dp))
        // Loading and enabled are passed by position from state.isBtnLoading and
        // state.isBtnEnabled; this composable does not check the code itself before sending
        // ReceiveOrder.
        PrimaryButton(
            stringResource(2131951880),
            Modifier.fillMaxWidth(),
            state.isBtnLoading,
            state.isBtnEnabled,
        ) {
            onEvent(ReceiveOrderScreenEvent.ReceiveOrder)
        }
        Spacer(Modifier.height(22.dp))
        // Divider with a label in the middle
        Row(Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .background(RenreviaTheme.colors.divider, CircleShape)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(2131951698),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body
            )
            Spacer(Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .background(RenreviaTheme.colors.divider, CircleShape)
            )
        }
        Spacer(Modifier.height(22.dp))
        val date = state.plannedVitaminsCredited
        // Keyed on date, so formatting runs again only when that string changes; a null result
        // from formatDate becomes an empty string.
        val formattedDate = remember(date) {
            formatDate(date, "d MMMM") ?: ""
        }
        // The branch tests the raw date, not formattedDate, so a non-empty date that formats to
        // null still uses the resource with the date argument, filled with an empty string.
        val dateText = if (date.length > 0) {
            stringResource(2131952634, formattedDate)
        } else {
            stringResource(2131952635)
        }
        Text(
            text = dateText,
            color = RenreviaTheme.colors.bodyText,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(14.dp))
        // This button receives neither isBtnLoading nor isBtnEnabled from state, and its click
        // sends ReceiveOrderWithoutCode.
        SecondaryButton(
            stringResource(2131952640),
            Modifier.fillMaxWidth(),
        ) {
            onEvent(ReceiveOrderScreenEvent.ReceiveOrderWithoutCode)
        }
        Spacer(Modifier.height(48.dp))
    }
}

/**
 * The model defaults to koinViewModel(), so callers can pass their own instance instead.
 */
@Composable
fun ReceiveOrderDialog(
    model: ReceiveOrderViewModel = koinViewModel(),
) {
    // asStateFlow exposes the model's mutable state read-only before it is collected, and reading
    // .value hands the content a plain ReceiveOrderViewState.
    val state = model.state.asStateFlow().collectAsMutableState().value
    val focusManager = LocalFocusManager.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect registers nothing. onDispose runs when the dialog leaves composition or the
    // lifecycle owner changes, and it clears focus so the code field is not left focused after the
    // dialog is gone.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            focusManager.clearFocus()
        }
    }
    // A bound reference to obtainEvent serves as onEvent, so every event goes straight to this
    // model instance.
    ReceiveOrderDialogContent(state, model::obtainEvent)
}
