/*
 * Shows the confirmation sheet content after an email address is provided: a title, an image,
 * explanatory texts around the address taken from the view state, and a close button. The state
 * comes in as a read-only StateFlow and is collected here, so the email line follows the view
 * model's state. The only output is the OnClose event passed to onEvent. In
 * ProvideEmailSuccessScreen that event navigates back. Everything sits in one centered column,
 * separated by fixed-height spacers.
 */
package ru.renrevia.androidApp.feature.emailsuccess.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.provideemail.domain.model.ProvideEmailSuccessScreenEvent
import ru.renrevia.feature.provideemail.domain.model.ProvideEmailSuccessViewState

@Composable
fun ProvideEmailSuccessView(
    stateFlow: StateFlow<ProvideEmailSuccessViewState>,
    onEvent: (ProvideEmailSuccessScreenEvent) -> Unit,
) {
    // The email Text below reads state.value during composition, so the displayed address comes
    // from the collected flow rather than a fixed parameter.
    val state = stateFlow.collectAsMutableState()
    // The column fills the width minus 16dp on each side. Texts with fillMaxWidth span that width
    // and use their own textAlign. Texts without it, such as the email line, take their natural
    // width and are centered by horizontalAlignment.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(2131886408),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
        Image(
            painter = painterResource(R.drawable.ic_email),
            contentDescription = "Success email image",
            modifier = Modifier.size(width = 163.dp, height = 120.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(2131887394),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The address sits between two body texts, 4dp from each, and uses the accent style so it
        // stands out from the surrounding copy.
        Text(
            text = state.value.email,
            style = RenreviaTheme.typography.bodyAccent,
            color = RenreviaTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(2131886168),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(2131886291),
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(22.dp))
        // The button only reports OnClose to the caller. Closing or navigating is decided by
        // whoever supplies onEvent.
        Button(
            onClick = { onEvent(ProvideEmailSuccessScreenEvent.OnClose) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.close),
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.buttonPrimaryText,
                textAlign = TextAlign.Center
            )
        }
        // The larger bottom gap keeps the button away from the sheet's lower edge.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
