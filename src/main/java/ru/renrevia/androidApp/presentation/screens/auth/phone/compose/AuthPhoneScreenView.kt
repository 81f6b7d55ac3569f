/*
 * Draws the phone-entry step as a full-screen column with a close button, title, subtitle, phone
 * field and a "get code" button pushed to the bottom. The content comes from the
 * AuthPhoneViewState flow, and every user action goes back as an AuthPhoneScreenEvent through
 * obtainEvent. Apart from focus, the view keeps no state of its own. The phone field takes focus
 * after the first composition, and both buttons hide the keyboard before sending their event.
 */
package ru.renrevia.androidApp.presentation.screens.auth.phone.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.PhoneField
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton as RenreviaButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.auth.phone.AuthPhoneScreenEvent
import ru.renrevia.domain.auth.phone.AuthPhoneViewState

@Composable
fun AuthPhoneScreenView(viewStateFlow: StateFlow<AuthPhoneViewState>, obtainEvent: (AuthPhoneScreenEvent) -> Unit) {
    val viewState by viewStateFlow.collectAsMutableState()
    // The controller can be null, which is why both click handlers call hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps one FocusRequester across recompositions, and it must be attached to
    // PhoneField through focusRequester before requestFocus is called.
    val focus = remember { FocusRequester() }

    // The effect is keyed on Unit, so it runs once when the screen enters composition, after the
    // modifier chain attaching the requester is in place, and not on each state change.
    LaunchedEffect(Unit) {
        focus.requestFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The keyboard is hidden before CloseScreen is sent, so it is gone regardless of how the
        // view model reacts.
        Button(
            content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
            modifier = Modifier.align(Alignment.End),
            onClick = { keyboardController?.hide(); obtainEvent(AuthPhoneScreenEvent.CloseScreen) },
        )
        Spacer(modifier = Modifier.height(11.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.auth_title),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 48.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.auth_subtitle),
            color = RenreviaTheme.colors.hint,
            style = RenreviaTheme.typography.body,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The field displays viewState.phone and only reports edits as PhoneChanged. Typed text
        // therefore appears only once the view model emits a state that contains it.
        PhoneField(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .focusRequester(focus),
            value = viewState.phone,
            onValueChange = { obtainEvent(AuthPhoneScreenEvent.PhoneChanged(it)) }
        )

        // weight(1f) takes all leftover vertical space in the column, which keeps the button and
        // the final spacer at the bottom.
        Spacer(Modifier.weight(1f))

        // The first two arguments are the label and the modifier, and the enabled flag comes from
        // the view model rather than being computed here.
        RenreviaButton(
            stringResource(R.string.auth_get_code_btn),
            Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            isEnabled = viewState.isButtonEnabled,
            height = 46.dp,
            onClick = { keyboardController?.hide(); obtainEvent(AuthPhoneScreenEvent.NextClick) }
        )
        // Leaves a fixed gap between the button and the bottom edge of the column.
        Spacer(modifier = Modifier.height(22.dp))
    }
}
