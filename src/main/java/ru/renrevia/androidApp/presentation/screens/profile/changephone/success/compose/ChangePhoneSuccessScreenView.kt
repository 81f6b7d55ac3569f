/*
 * Lays out the phone-change success screen. The upper area is centred and scrollable and shows an
 * illustration, a title, a caption, the phone from state and a notice. A full-width button sits
 * below it. State comes in only through the StateFlow parameter, and the only thing sent out is
 * NavigateToEditProfile when the button is pressed. No navigation or data logic lives here.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.success.compose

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.profile.changephone.success.ChangePhoneSuccessViewState
import ru.renrevia.domain.profile.changephone.success.ChangePhoneSuccessScreenEvent

@Composable
fun ChangePhoneSuccessScreenView(
    viewStateFlow: StateFlow<ChangePhoneSuccessViewState>,
    obtainEvent: (ChangePhoneSuccessScreenEvent) -> Unit,
) {
    // state is a delegated property, so state.phone below is read through the helper on each use
    // rather than captured once.
    val state by viewStateFlow.collectAsMutableState()
    // The background is applied before padding, so the 34dp top and bottom bands are also filled
    // with the theme background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(vertical = 34.dp)
    ) {
        // weight(1f) gives this column all the height left after the button, keeping the button at
        // the bottom. verticalScroll lets the content scroll when it doesn't fit, such as on a
        // small screen or with large fonts, instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.change_phone_success),
                contentDescription = "Success change phone",
                modifier = Modifier.size(width = 168.dp, height = 130.dp)
            )
            Spacer(modifier = Modifier.height(28.dp))
            Text(
                text = stringResource(R.string.change_phone_success_title),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.change_phone_success_caption),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textPrimary,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // This is the only text taken from state, and it changes when the flow emits a new
            // value.
            Text(
                text = state.phone,
                style = RenreviaTheme.typography.subtitle,
                color = RenreviaTheme.colors.textPrimary
            )
            Spacer(modifier = Modifier.height(10.dp))
            // fillMaxWidth with TextAlign.Center centres each wrapped line of this longer notice.
            // The texts above are only centred as whole blocks by the column's horizontal
            // alignment.
            Text(
                text = stringResource(R.string.change_phone_success_notify),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textPrimary,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
        // The button sits outside the weighted, scrolling column, so it stays put while the
        // content above scrolls.
        PrimaryButton(
            text = stringResource(R.string.got_it_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = { obtainEvent(ChangePhoneSuccessScreenEvent.NavigateToEditProfile) },
        )
    }
}
