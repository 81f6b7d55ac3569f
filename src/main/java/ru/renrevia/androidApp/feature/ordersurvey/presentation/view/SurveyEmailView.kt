/*
 * Shows the survey step that asks for an email address, as one stateless screen. It reads the
 * email text, whether to show an error and whether sending is allowed from OrderSurveyViewState.
 * It does no checks of its own: each edit and each button press becomes an OrderSurveyScreenEvent
 * passed to onAction, and the screen redraws when a new state comes back.
 */
package ru.renrevia.androidApp.feature.ordersurvey.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyViewState

@Composable
fun SurveyEmailScreen(state: OrderSurveyViewState, onAction: (OrderSurveyScreenEvent) -> Unit) {
    // The outer column fills the screen with the theme background, and its 16.dp side padding
    // applies to both the scrolling content and the button row.
    Column(
        Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp),
    ) {
        // weight(1f) gives this scrolling part all the height the button row leaves over. The row
        // therefore stays at the bottom while the title and input scroll above it.
        Column(
            Modifier
                .fillMaxWidth(1f)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            Arrangement.Top,
            Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(64.dp))
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp),
                text = stringResource(R.string.gratitude_title),
                color = RenreviaTheme.colors.textTitle,
                style = RenreviaTheme.typography.headline,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The field shows only state.email. Each keystroke goes out as OnEmailChanged, so
            // typed text appears only once the handler puts it back into the state.
            SquareTextInput(
                modifier = Modifier.fillMaxWidth(1f),
                value = state.email,
                label = stringResource(R.string.ask_via_mail),
                errorText = if (state.isShowEmailError) {
                    stringResource(R.string.invalid_email)
                } else {
                    null
                },
                iconType = TextInputIconType.ClearText,
                keyboardOptions = KeyboardOptions.Default,
                onChange = { onAction(OrderSurveyScreenEvent.OnEmailChanged(it)) },
            )
            Spacer(modifier = Modifier.height(48.dp))
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth(1f),
        ) {
            // The back arrow sends SkipEmail through onAction instead of navigating, so whoever
            // handles the events decides what skipping means.
            Button(onClick = { onAction(OrderSurveyScreenEvent.SkipEmail) }) {
                Icon(painterResource(id = R.drawable.ic_arrow_back), contentDescription = null)
            }
            // This weighted spacer takes the free width and pushes the send button to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // Whether the button is enabled comes wholly from state.isSendEmailBtnEnabled; nothing
            // in this screen decides it from the typed text.
            PrimaryPillButton(
                stringResource(R.string.send_btn),
                Modifier.defaultMinSize(minWidth = 126.dp),
                enabled = state.isSendEmailBtnEnabled,
                onClick = { onAction(OrderSurveyScreenEvent.SendEmail) },
            )
        }
    }
}
