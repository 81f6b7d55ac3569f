/*
 * Draws the claim entry dialog from a collected view state. It has a header with an icon, a title
 * and a close button, then a text field capped at 256 characters, then a send button. Every user
 * action becomes a ClaimReviewScreenEvent passed to onEvent. The field shows viewState.claimText,
 * and the button's enabled flag is derived from that same state.
 */
package ru.renrevia.androidApp.feature.claimreview.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.ui.components.TextInputIconType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.renrevia.feature.claimreview.domain.model.ClaimReviewScreenEvent
import ru.renrevia.feature.claimreview.domain.model.ClaimReviewViewState

@Composable
fun ClaimReviewScreenView(
    state: StateFlow<ClaimReviewViewState>,
    onEvent: (ClaimReviewScreenEvent) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not drawn while
    // the screen is in the background.
    val viewState by state.collectAsStateWithLifecycle()
    // derivedStateOf re-reads viewState but only signals a change when blankness flips: going from
    // "ab" to "abc" keeps it true. Whitespace-only text such as "  " counts as blank and disables
    // sending.
    val isSendEnabled by remember { derivedStateOf { viewState.claimText.isNotBlank() } }
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.padding(start = 4.dp),
                painter = painterResource(R.drawable.ic_filter_gear),
                contentDescription = "Claim review icon"
            )
            // weight(1f) gives the title the space left after the icon and close button, which
            // pushes the button to the row's end.
            Text(
                modifier = Modifier.padding(start = 10.dp)
                    .weight(1f),
                text = stringResource(R.string.report_bug_header),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.b2
            )

            // Closing is left to the model through CloseDialog; the view does not dismiss anything
            // itself.
            CloseDialogButton(
                onClick = { onEvent(ClaimReviewScreenEvent.CloseDialog)}
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The maxLength transformation rejects input past 256 characters, and each accepted edit
        // is reported as OnTextChanged.
        SquareTextInput(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.error_message_subtitle),
            value = viewState.claimText,
            supportingText = stringResource(R.string.enter_text_hint),
            iconType = TextInputIconType.ClearText,
            inputTransformation = InputTransformation.maxLength(256),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            onChange = { onEvent(ClaimReviewScreenEvent.OnTextChanged(it)) }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The button is enabled only when the text is not blank and no send is in flight. For
        // example, text "hi" with isSendBtnLoading true gives disabled, which blocks a second
        // SendClaim while one is loading.
        PrimarySquareButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.check_claim_profile),
            enabled = isSendEnabled && !viewState.isSendBtnLoading,
            onClick = { onEvent(ClaimReviewScreenEvent.SendClaim) }
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}
