/*
 * Shows the order-receiving sheet and connects it to ReceiveOrderViewModel. ReceiveOrderDialog
 * reads the view model's state and hands it, together with the model's obtainEvent, to
 * ReceiveOrderContent. ReceiveOrderContent keeps no state of its own: it renders fields of
 * ReceiveOrderViewState and reports each user action as a ReceiveOrderScreenEvent through onEvent.
 * State flows down and events flow back up, so any change to what is shown must come from the view
 * model's state. Focus is cleared when the dialog leaves composition.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.receiveAsFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.lightGrey
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.ui.components.textinputs.PrefixInputTransformation
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.orders.models.receiveorder.ReceiveOrderScreenEvent
import ru.renrevia.domain.orders.models.receiveorder.ReceiveOrderViewState
import ru.renrevia.presentation.viewmodels.orders.ReceiveOrderViewModel

/**
 * Takes only a state and a callback, so it can be shown with any ReceiveOrderViewState and any
 * onEvent handler without a view model.
 */
@Composable
fun ReceiveOrderContent(
    state: ReceiveOrderViewState,
    onEvent: (ReceiveOrderScreenEvent) -> Unit
){
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // Sheet drag handle
        Box(
            Modifier
                .padding(top = 4.dp)
                .size(width = 38.dp, height = 4.dp)
                .background(lightGrey, CircleShape)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(18.dp))

        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f, true) gives the title all width left after the spacer and close button,
            // so a long title wraps instead of pushing the button out.
            Text(
                text = stringResource(id = R.string.receive_order_title),
                modifier = Modifier
                    .weight(1f, true)
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.textTitle,
                style = RenreviaTheme.typography.title
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Only sends CloseDialog; nothing here hides the sheet, so closing happens only if the
            // handler of that event does it.
            IconButton(
                modifier = Modifier.padding(top = 4.dp),
                onClick = { onEvent(ReceiveOrderScreenEvent.CloseDialog) },
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_dialog),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                    )
                }
            )
        }

        Spacer(modifier = Modifier.height(14.dp))
        // isVitsBonus picks the text: true shows receive_order_desc_vit, false shows
        // receive_order_desc.
        Text(
            text = if(state.isVitsBonus) stringResource(id = R.string.receive_order_desc_vit) else stringResource(id = R.string.receive_order_desc),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Shows state.receiveCode and state.error, and reports every edit as ReceiveCodeChanged.
        // The camera icon sends OnScannerClick. KeyboardType.Number only chooses the on-screen
        // keyboard and does not stop other characters from being entered.
        SquareTextInput(
            modifier = Modifier.fillMaxWidth(1f),
            value = state.receiveCode,
            label = stringResource(id = R.string.enter_receive_code_hint),
            errorText = state.error,
            iconType = TextInputIconType.ExportCamera,
            onIconClick = { onEvent(ReceiveOrderScreenEvent.OnScannerClick) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            inputTransformation = PrefixInputTransformation(),
            onChange = {
                onEvent(ReceiveOrderScreenEvent.ReceiveCodeChanged(it))
            }
        )
        Spacer(modifier = Modifier.height(14.dp))
        // Both the spinner and whether the button can be tapped come from state. A tap sends
        // ReceiveOrder, which leaves checking the code to the event handler.
        PrimaryButton(
            text = stringResource(id = R.string.txt_btn_continue),
            modifier = Modifier
                .fillMaxWidth(1f),
            isLoading = state.isBtnLoading,
            isEnabled = state.isBtnEnabled,
            onClick = { onEvent(ReceiveOrderScreenEvent.ReceiveOrder) }
        )
        Spacer(modifier = Modifier.height(22.dp))
        // This row draws a divider with the "or" label in the middle. The two weighted boxes split
        // the leftover width equally: in a 300dp row with a 20dp label and two 8dp spacers, each
        // line is 132dp.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f, true)
                    .align(Alignment.CenterVertically)
                    .background(RenreviaTheme.colors.divider, CircleShape)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.or),
                color = RenreviaTheme.colors.textHint,
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f, true)
                    .align(Alignment.CenterVertically)
                    .background(RenreviaTheme.colors.divider, CircleShape)
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        // When hasPlannedVitaminsCredited is true, plannedVitaminsCredited fills the format
        // argument of userVit_will_be_charged_argument. Otherwise the fixed default string is
        // shown.
        Text(
            text = if (state.hasPlannedVitaminsCredited) {
                stringResource(id = R.string.userVit_will_be_charged_argument, state.plannedVitaminsCredited)
            } else {
                stringResource(id = R.string.userVit_will_be_charged_defult)
            },
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(14.dp))
        // Sends ReceiveOrderWithoutCode. Unlike the continue button, it is not tied to
        // isBtnEnabled or isBtnLoading, so it can be tapped while a request is loading.
        SecondaryPillButton(
            text = stringResource(id = R.string.evaluate_order),
            modifier = Modifier
                .fillMaxWidth(1f),
            onClick = { onEvent(ReceiveOrderScreenEvent.ReceiveOrderWithoutCode) }
        )
        Spacer(modifier = Modifier.height(48.dp))
    }
}

/**
 * viewModel() with no arguments gives the instance scoped to the nearest ViewModelStoreOwner.
 * Reopening the dialog under the same owner therefore reuses the same model and its state.
 */
@Composable
fun ReceiveOrderDialog(model: ReceiveOrderViewModel = viewModel()) {
    val viewState = model.state.collectAsMutableState()
    // receiveAsFlow hands each channel element to only one collector. The returned value is not
    // kept here.
    model.events.receiveAsFlow().collectAsMutableState()

    val focusManager = LocalFocusManager.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // onDispose runs when the dialog leaves composition or lifecycleOwner changes, and releases
    // the focus the code input may still hold.
    DisposableEffect(key1 = lifecycleOwner) {
        onDispose { focusManager.clearFocus() }
    }

    // The value is read during composition, so each new state from the view model recomposes the
    // content with it.
    val itemState = viewState.value

    ReceiveOrderContent(state = itemState, onEvent = model::obtainEvent)
}
