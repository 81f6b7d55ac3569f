/*
 * Shows the phone-entry step: a single phone field bound to the state's phone, and a Next button
 * whose enabled flag comes from the state. Every edit is sent as PhoneChanged, and the field
 * displays only what the state holds, so the model owns the value. The field is focused once when
 * the view first composes. Back and Next both hide the soft keyboard before dispatching their
 * event.
 */
package ru.renrevia.androidApp.feature.changephone.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.PhoneField
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.changephone.domain.model.ChangePhoneNumberScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneNumberViewState

@Composable
internal fun ChangePhoneNumberScreenView(
    state: StateFlow<ChangePhoneNumberViewState>,
    dispatch: (ChangePhoneNumberScreenEvent) -> Unit
) {
    val currState = state.collectAsMutableState()

    // The controller can be null, which is why every hide call below uses a safe call.
    val controller = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, the focus request runs once when the view enters composition, not on every
    // recomposition. It runs after the modifier below has attached the requester to the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    backToolbarScreenContainer(
        title = stringResource(R.string.change_password),
        onBackClick = remember(controller, dispatch) { { controller?.hide(); dispatch(ChangePhoneNumberScreenEvent.CloseScreen) } },
    ) { topPadding ->
        Column(Modifier.fillMaxSize().padding(top = topPadding).padding(16.dp)) {
            // The value comes from the state, not from local storage. If the model does not write
            // a PhoneChanged value back into phone, typing shows no change.
            PhoneField(
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                value = currState.value.phone,
                label = stringResource(R.string.change_phone_header),
                onValueChange = { dispatch(ChangePhoneNumberScreenEvent.PhoneChanged(it)) }
            )
            Spacer(Modifier.weight(1f))
            // Enabled follows isButtonEnabled alone; this screen does not take a loading flag into
            // account.
            SecondaryPillButton(
                text = stringResource(R.string.next),
                modifier = Modifier.fillMaxWidth(),
                enabled = currState.value.isButtonEnabled,
                height = 46.dp,
                onClick = { controller?.hide(); dispatch(ChangePhoneNumberScreenEvent.NextClick) }
            )
        }
    }
}
