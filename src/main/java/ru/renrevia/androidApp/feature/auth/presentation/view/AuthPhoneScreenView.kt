/*
 * Draws the phone-entry step of sign-in as one column: a close button, a title, a subtitle, a
 * phone field and a continue button. It only reads the given StateFlow and never changes the state
 * itself. Each user action becomes an AuthPhoneScreenEvent passed to dispatch, so whoever owns the
 * flow decides what changes. What the field shows and whether the continue button is enabled both
 * come from the state the owner sends back.
 */
package ru.renrevia.androidApp.feature.auth.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PhoneField
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.auth.domain.model.AuthPhoneViewState
import ru.renrevia.feature.auth.domain.model.AuthPhoneScreenEvent

@Composable
fun AuthPhoneScreenView(
    stateFlow: StateFlow<AuthPhoneViewState>,
    dispatch: (AuthPhoneScreenEvent) -> Unit
) {
    // The field's text and the button's enabled flag are both read from this state value.
    val state by stateFlow.collectAsMutableState()

    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps one FocusRequester across recompositions, so the same instance stays attached
    // to the phone field's modifier.
    val requester = remember { FocusRequester() }
    // The Unit key runs this effect once, when the view enters composition, so the phone field
    // takes focus on first display only.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // On close, the keyboard is hidden before CloseScreen is dispatched; if no keyboard
        // controller is available, only the event is sent.
        Button(
            onClick = {
                keyboardController?.hide()
                dispatch(AuthPhoneScreenEvent.CloseScreen)
            },
            modifier = Modifier.align(Alignment.End)
        ) { Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null) }

        Spacer(modifier = Modifier.height(11.dp))
        Text(
            text = stringResource(R.string.authPhone_messageTitle),
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.primaryText,
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .align(Alignment.CenterHorizontally),
            style = RenreviaTheme.typography.caption
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.authPhone_messageSubTitle),
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.secondaryText,
            modifier = Modifier
                .padding(horizontal = 48.dp)
                .align(Alignment.CenterHorizontally),
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The field shows state.phone, not its own copy of the text: each edit goes out as
        // PhoneChanged and appears only once the owner puts it into the state.
        PhoneField(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .focusRequester(requester),
            value = state.phone,
            onValueChange = { dispatch(AuthPhoneScreenEvent.PhoneChanged(it)) }
        )
        // The weight takes all leftover column height, so the continue button sits at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        val continueText = stringResource(R.string.authPhone_continueButton)
        // It uses the same hide-then-dispatch order as the close button; whether it can be pressed
        // depends only on state.isButtonEnabled.
        SecondaryPillButton(
            text = continueText,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            enabled = state.isButtonEnabled,
            height = 46.dp,
            onClick = {
                keyboardController?.hide()
                dispatch(AuthPhoneScreenEvent.NextClick)
            }
        )
        Spacer(modifier = Modifier.height(22.dp))
    }
}
