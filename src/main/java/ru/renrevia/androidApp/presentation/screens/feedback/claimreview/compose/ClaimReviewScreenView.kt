/*
 * Stateless claim-review sheet content made of a header with icon, title and close button, a
 * message field and a send button. It renders ClaimReviewViewState and reports every user action
 * as a ClaimReviewScreenEvent, so the text, the loading flag and closing are all owned by the
 * event handler.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.claimreview.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.feedback.models.claimreview.ClaimReviewScreenEvent
import ru.renrevia.domain.feedback.models.claimreview.ClaimReviewViewState

@Composable
fun ClaimReviewScreenView(
    viewStateFlow: StateFlow<ClaimReviewViewState>,
    obtainEvent: (ClaimReviewScreenEvent) -> Unit
) {
    val viewState by viewStateFlow.collectAsMutableState()

    // derivedStateOf reads viewState, so the flag is recomputed on each state change, but readers
    // update only when the result flips. For example, claimText "  " gives false, and "Hi" with
    // isSendBtnLoading false gives true. The same text while loading gives false, which blocks a
    // second SendClaim during a send.
    val isSendEnabled by remember {
        derivedStateOf {
            !viewState.isSendBtnLoading && viewState.claimText.isNotBlank()
        }
    }

    // Order matters: safeDrawingPadding keeps the sheet clear of system bars and the keyboard, and
    // clip before background rounds only the top corners of the fill. The horizontal padding comes
    // last so it insets the content but not the background.
    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(color = RenreviaTheme.colors.background)
            .padding(horizontal = 16.dp)
    ) {
        // Centred at the top, 4 dp below the rounded edge.
        Glyph(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp)
        )

        Spacer(modifier = Modifier.height(22.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .padding(start = 4.dp),
                painter = painterResource(R.drawable.ic_msg_circle),
                contentDescription = "Claim review icon"
            )

            // weight(1f) gives the title all the width left after the icon and the button, which
            // pushes the close button to the row's end.
            Text(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                text = stringResource(R.string.claim_review),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )

            // The close button sends CloseDialog to the view model, because this view holds no
            // text of its own.
            CloseDialogButton(
                onClick = { obtainEvent(ClaimReviewScreenEvent.CloseDialog) }
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        val addMessage = stringResource(R.string.add_message)
        val incorrectData = stringResource(R.string.incorrect_data)
        // The value comes from viewState.claimText, and each edit is reported as OnTextChanged.
        // maxLength(256) caps the message at 256 characters, and capitalization None turns off
        // automatic capitals.
        SquareTextInput(
            modifier = Modifier
                .fillMaxWidth(),
            value = viewState.claimText,
            label = addMessage,
            inputTransformation = InputTransformation.maxLength(256),
            iconType = TextInputIconType.ClearText,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            onChange = { text ->
                obtainEvent(ClaimReviewScreenEvent.OnTextChanged(text))
            }
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The click carries no text, only SendClaim, so the handler sends whatever claimText it
        // has stored. Enablement follows isSendEnabled, and isLoading follows the in-progress
        // send.
        PrimaryButton(
            text = stringResource(R.string.send_message),
            modifier = Modifier
                .fillMaxWidth(),
            isLoading = viewState.isSendBtnLoading,
            isEnabled = isSendEnabled,
            onClick = {
                    obtainEvent(ClaimReviewScreenEvent.SendClaim)
            }
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}
