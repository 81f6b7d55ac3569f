/*
 * Draws the screen that asks the user for an e-mail address entirely from a ProvideEmailViewState,
 * with no local state of its own. The state flow is collected once and read during composition.
 * Every tap or text change becomes a ProvideEmailScreenEvent passed to onEvent, so the view model
 * decides what the next state is. Typed text is not kept here: it goes out as UpdateEmail and
 * comes back as state.email, which the field then displays.
 */
package ru.renrevia.androidApp.feature.provideemail.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.provideemail.domain.model.ProvideEmailViewState
import ru.renrevia.feature.provideemail.domain.model.ProvideEmailScreenEvent

@Composable
fun ProvideEmailScreenView(
    flow: StateFlow<ProvideEmailViewState>,
    onEvent: (ProvideEmailScreenEvent) -> Unit
) {
    // collectAsState recomposes this function whenever the flow emits, so each state.value read
    // below reflects the latest state from the view model.
    val state = flow.collectAsState()

    Column(modifier = Modifier.fillMaxWidth()){
        // verticalScroll comes before padding, so the 16 dp side insets are part of the scrolled
        // content rather than a fixed frame around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(22.dp))

            // Order matters here: clip before background gives the card its rounded corners, and
            // padding after background keeps the inner 16 dp inside the coloured area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(RenreviaTheme.colors.cardBackground)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // The icon and the headline sit side by side, centred on each other vertically,
                // and the headline is offset 10 dp from the icon.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_wait_list),
                        contentDescription = "wait list icon"
                    )
                    Text(
                        text = stringResource(R.string.provide_email_header),
                        modifier = Modifier.padding(start = 10.dp),
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.headline,
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                // The description fills the card width so that TextAlign.Center centres it against
                // the whole card rather than against its own text.
                Text(
                    text = stringResource(R.string.provide_email_description),
                    modifier = Modifier.fillMaxWidth(),
                    color = RenreviaTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = RenreviaTheme.typography.body,
                )

                Spacer(modifier = Modifier.height(12.dp))

                // "Later" and Cancel below both leave without an e-mail.
                Text(
                    text = stringResource(R.string.do_it_later),
                    modifier = Modifier.clickableEnabled(
                        onClick = { onEvent(ProvideEmailScreenEvent.SkipEmail) }
                    ),
                    color = RenreviaTheme.colors.textAccent,
                    style = RenreviaTheme.typography.body,
                )
            }

            Spacer(modifier = Modifier.height(22.dp))

            Text(
                text = stringResource(R.string.email_we_will_send_a_check),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.subtitle
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(R.string.new_functions_can_be_involved),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )

            Spacer(modifier = Modifier.height(12.dp))

            // This is the format error text: when isEmailCorrect is true it is null and no message
            // shows, and when it is false it is the enter_correct_email string.
            val emailErrorTextFromViewModel =
                if (state.value.isEmailCorrect) {
                    null
                } else {
                    stringResource(id = R.string.enter_correct_email)
                }

            // A non-null sendEmailError replaces the format message. For example, a send error
            // together with an incorrect address shows only the send error, while a correct
            // address with no send error shows nothing.
            SquareTextInput(
                modifier = Modifier.fillMaxWidth(),
                value = state.value.email,
                onChange = { onEvent(ProvideEmailScreenEvent.UpdateEmail(it)) },
                errorText = state.value.sendEmailError ?: emailErrorTextFromViewModel,
                label = stringResource(id = R.string.enter_email),
                iconType = TextInputIconType.ClearText,
                keyboardOptions = KeyboardOptions.Default
            )

            Spacer(modifier = Modifier.height(14.dp))

            // Whether the button is enabled comes straight from isButtonEnabled. No check is made
            // here, so the rule for enabling the button lives wherever the state is built.
            PrimaryPillButton(
                text = stringResource(id = R.string.send),
                modifier = Modifier.fillMaxWidth(),
                enabled = state.value.isButtonEnabled,
                onClick = { onEvent(ProvideEmailScreenEvent.SendEmail) }
            )

            Spacer(modifier = Modifier.height(14.dp))

            Button(
                onClick = {
                    onEvent(ProvideEmailScreenEvent.SkipEmail)
                },
                modifier = Modifier
                    .fillMaxWidth(),
                content = {
                    Text(
                        text = stringResource(R.string.cancel),
                    )
                }
            )
        }

        // This spacer sits outside the scrolling column, so the 32 dp gap stays below it rather
        // than scrolling with the content.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
