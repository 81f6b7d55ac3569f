/*
 * Renders the last screen of the phone change flow from a StateFlow of view state and reports the
 * one user action back through a callback. The outer column splits the screen into a weighted,
 * scrollable content area and a bottom button. This keeps the button at the foot of the screen
 * while the illustration, the texts and the phone number sit centred above it. Of the state, only
 * the phone field is read; all other content comes from fixed resources.
 */
package ru.renrevia.androidApp.feature.changephone.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.changephone.domain.model.ChangePhoneSuccessScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneSuccessViewState

/**
 * Shows the confirmed phone number and emits ChangePhoneSuccessScreenEvent.NavigateToEditProfile
 * through onNewUiMessage when the button is pressed.
 */
@Composable
internal fun ChangePhoneSuccessScreenView(
    viewState: StateFlow<ChangePhoneSuccessViewState>,
    onNewUiMessage: (ChangePhoneSuccessScreenEvent) -> Unit
) {
    // Delegated with by, so each read of state below goes through the delegate's current value;
    // state.phone is the only field used.
    val state by viewState.collectAsMutableState()

    // The vertical padding of 34dp applies to both the content area and the button, keeping them
    // off the top and bottom edges of the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .padding(vertical = 34.dp)
    ) {
        // weight(1f) gives this column all the height left once the button is measured, which pins
        // the button to the bottom. verticalScroll then lets the content scroll inside that fixed
        // height on small screens, and Arrangement.Center only has an effect when the content is
        // shorter than it. The horizontal padding comes after the scroll modifier, so it is part
        // of the scrolled content.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_change_phone_success),
                contentDescription = "Success change phone",
                modifier = Modifier.size(168.dp, 130.dp)
            )
            Spacer(Modifier.height(28.dp))
            Text(
                text = stringResource(R.string.changePhoneSuccessTitle),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.headline
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.changePhoneSuccessText),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = state.phone,
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            Spacer(Modifier.height(10.dp))
            // fillMaxWidth together with TextAlign.Center centres every line of a multi-line text,
            // whereas the column's CenterHorizontally only centres the text block as a whole.
            Text(
                text = stringResource(R.string.info_authentication),
                modifier = Modifier.fillMaxWidth(),
                color = RenreviaTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.body
            )
        }
        // let passes the event object as the argument, so the click is the same as calling
        // onNewUiMessage with NavigateToEditProfile.
        SecondaryPillButton(
            text = stringResource(R.string.to_profile),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                ChangePhoneSuccessScreenEvent.NavigateToEditProfile
                    .let(onNewUiMessage)
            }
        )
    }
}
