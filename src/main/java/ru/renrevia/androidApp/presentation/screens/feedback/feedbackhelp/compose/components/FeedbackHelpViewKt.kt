/*
 * Renders a scrollable feedback form from a FeedbackHelpViewState and reports each user action
 * through the single obtainEvent callback; the only thing this code remembers is the scroll
 * position. FeedbackHelpView stacks, from top to bottom, the name and email fields, an optional
 * order selector, the feedback text, the tone row, any attachments, the attach and send buttons,
 * and the personal-data text. responseToneSelector builds the tone row out of two emojiMoodLabel
 * chips. Data flows one way: the caller owns the state, these composables emit events such as
 * OnUserNameTextChanged or OnMoodClick, and an edit appears on screen only once the updated state
 * is passed back in.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhelp.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.feedback.compose.FeedbackAttachmentButtons
import ru.renrevia.androidApp.presentation.screens.feedback.compose.FeedbackTextField
import ru.renrevia.androidApp.presentation.screens.feedback.compose.UserFeedbackAttachmentsList
import ru.renrevia.androidApp.presentation.screens.feedback.compose.components.PersonalDataProcessingText
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.EditableTextView
import ru.renrevia.androidApp.utils.compose.clickableSafe
import ru.renrevia.data.feedback.model.ResponseToneEnum
import ru.renrevia.data.feedback.model.ResponseToneEnum.Negative
import ru.renrevia.data.feedback.model.ResponseToneEnum.Positive
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpViewEvent
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpViewEvent.*
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpViewState

/**
 * topPadding defaults to Dp.Hairline, which is zero, so no gap appears above the first spacer
 * unless the caller supplies one.
 */
@Composable
fun FeedbackHelpView(
    viewState: FeedbackHelpViewState,
    topPadding: Dp = Dp.Hairline,
    obtainEvent: (FeedbackHelpViewEvent) -> Unit
) {
    // The focus manager is read during composition, and the tap handler below closes over it.
    val clearFocus = LocalFocusManager.current
    // The tap detector sits before verticalScroll in the chain, so it covers the whole column,
    // including empty space. A tap there clears focus from whichever text field has it. The
    // padding comes after the scroll, so it is applied to the scrolling content.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .focusable()
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        clearFocus.clearFocus()
                    }
                )
            }
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //
        // Форма с личными данными.
        //
        Spacer(modifier = Modifier.padding(top = 16.dp))

        // Name input is capped at 50 characters. The field always shows viewState.userName, so a
        // typed character appears only after the handler of OnUserNameTextChanged writes it back
        // into the state.
        EditableTextView(
            hint = stringResource(R.string.feedback_help_name_hint),
            value = viewState.userName,
            maxLength = 50,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None
            ),
            isLoading = viewState.isLoading,
            onValueChange = {
                obtainEvent(OnUserNameTextChanged(it))
            }
        )

        Spacer(modifier = Modifier.padding(top = 16.dp))

        // The email field has no length cap. When isEmailCorrect is false, errorText is the error
        // string resource; otherwise an empty string is passed.
        EditableTextView(
            hint = stringResource(R.string.feedback_help_email_hint),
            value = viewState.userEmail,
            isLoading = viewState.isLoading,
            errorText =
                if (viewState.isEmailCorrect.not()) stringResource(R.string.feedback_help_email_error_text)
                else "",
            onValueChange = {
                obtainEvent(OnUserEmailTextChanged(it))
            }
        )

        Spacer(modifier = Modifier.padding(top = 16.dp))

        Text(
            text = stringResource(R.string.feedback_help_form_description_label),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.smallBody
        )

        //
        // Order Select.
        //
        if (viewState.ordersList.isNotEmpty()) {
            // The selector appears only when ordersList is non-empty. A click only emits
            // OnChooseOrderClick; the chosen order comes back through viewState.selectedOrder.
            OrderSelector(
                selectedOrder = viewState.selectedOrder,
                onSelectorClick = { obtainEvent(OnChooseOrderClick) }
            )
        }

        Spacer(modifier = Modifier.padding(top = 16.dp))

        // The title and subtitle sit directly next to each other with no spacer or weight between
        // them.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.feedback_help_response_tone_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
            Text(
                text = stringResource(R.string.feedback_help_response_tone_subtitle),
                color = RenreviaTheme.colors.green,
                style = RenreviaTheme.typography.clickBody
            )
        }

        Spacer(modifier = Modifier.padding(top = 12.dp))

        // isError is fixed to false, so this field never shows an error state from this screen.
        FeedbackTextField(
            value = viewState.userFeedbackText,
            hint = stringResource(R.string.feedback_help_feedback_text_hint),
            isError = false,
            onValueChange = {
                obtainEvent(OnUserFeedbackTextChanged(it))
            }
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The tone row receives the current tone from state and turns a chip click into
        // OnMoodClick carrying the chosen ResponseToneEnum.
        responseToneSelector(
            responseTone = viewState.responseTone,
            onMoodClick = { obtainEvent(OnMoodClick(it)) }
        )

        // The attachment list is composed only when attachments exist, and the events it raises
        // are forwarded unchanged to obtainEvent.
        if (viewState.userFeedbackAttachments.isNotEmpty()) {
            UserFeedbackAttachmentsList(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 16.dp),
                attachments = viewState.userFeedbackAttachments,
                obtainEvent = { obtainEvent(it) }
            )
        }

        // Enabled and loading flags are read straight from the state and are not computed here, so
        // send and attach availability is decided by whoever builds FeedbackHelpViewState.
        FeedbackAttachmentButtons(
            modifier = Modifier.padding(top = 16.dp),
            isSendButtonEnabled = viewState.isSendButtonEnabled,
            isSendButtonLoading = viewState.isSendButtonLoading,
            isAttachButtonEnabled = viewState.isAttachmentButtonEnabled,
            onAttachButtonClick = {
                obtainEvent(OnAttachFilesButtonClick)
            },
            onSendButtonClick = {
                obtainEvent(OnSendButtonClick)
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A tap on the link emits OnPersonalDataLinkClick.
        PersonalDataProcessingText(
            onLinkClick = { obtainEvent(OnPersonalDataLinkClick) }
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * A chip counts as selected when responseTone equals its tone, so a tone equal to neither Negative
 * nor Positive leaves both chips unselected.
 */
@Composable
fun responseToneSelector(
    responseTone: ResponseToneEnum,
    onMoodClick: (ResponseToneEnum) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.feedback_help_response_emotion_label),
            color = RenreviaTheme.colors.green,
            style = RenreviaTheme.typography.clickBody
        )
        // The weighted spacer takes all remaining width, which pushes the two chips to the right
        // edge after the label.
        Spacer(modifier = Modifier.weight(1f))
        // Clicking emits the chip's tone even when that tone is already selected; any toggling is
        // up to the event handler.
        emojiMoodLabel(
            selected = responseTone == Negative,
            iconRes = R.drawable.ic_feedback_emotion_bad,
            onClick = { onMoodClick(Negative) }
        )
        emojiMoodLabel(
            modifier = Modifier.padding(start = 8.dp),
            selected = responseTone == Positive,
            iconRes = R.drawable.ic_feedback_emotion_good,
            onClick = { onMoodClick(Positive) }
        )
    }
}

@Composable
fun emojiMoodLabel(
    modifier: Modifier = Modifier,
    selected: Boolean,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    // Despite its name, this value colours only the border. When the chip is unselected, the
    // border uses the same colour as the chip background, so only a selected chip shows a visible
    // elementsBorder outline.
    val iconTint = if (selected) RenreviaTheme.colors.elementsBorder
    else RenreviaTheme.colors.active

    // The caller's modifier is applied outermost. clip comes before clickableSafe, so the click
    // area follows the rounded shape. The chip measures 16+2×12 = 40 dp wide and 24+2×5 = 34 dp
    // high. Since the 40 dp corner radius exceeds half of 34 dp, the ends are fully rounded.
    Box(
        modifier = modifier.then(
            Modifier.clip(RoundedCornerShape(40.dp))
                .clickableSafe({
                    onClick()
                })
                .background(RenreviaTheme.colors.active)
                .border(
                    width = 2.dp,
                    color = iconTint,
                    shape = RoundedCornerShape(40.dp)
                )
                .padding(horizontal = 12.dp, vertical = 5.dp)
        )
    ) {
        // Both chips share the same fixed content description, whichever tone they show.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "emoji mood label",
            modifier = Modifier.size(width = 16.dp, height = 24.dp)
        )
    }
}
