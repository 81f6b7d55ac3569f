/*
 * Renders the feedback-idea form as one scrollable column and sends each user action upward as a
 * FeedbackIdeaIntentEvent through the obtainEvent callback. Field values, loading flags, email
 * validity, attachments and button enablement are all read from FeedbackIdeaViewState. The view
 * itself does not validate input or decide whether sending is allowed. Data moves one way: the
 * state goes down into the fields, and events come back up from their change and click callbacks.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackidea.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.feedback.compose.FeedbackAttachmentButtons
import ru.renrevia.androidApp.presentation.screens.feedback.compose.FeedbackTextField
import ru.renrevia.androidApp.presentation.screens.feedback.compose.UserFeedbackAttachmentsList
import ru.renrevia.androidApp.presentation.screens.feedback.compose.components.PersonalDataProcessingText
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.EditableTextView
import ru.renrevia.domain.feedback.models.feedbackidea.FeedbackIdeaViewState

/**
 * topPadding defaults to zero. It is applied after verticalScroll, so it pads the scrolled
 * content: it scrolls away with the form instead of staying fixed above it.
 */
@Composable
fun FeedbackIdeaView(
    viewState: FeedbackIdeaViewState,
    topPadding: Dp = 0.dp,
    obtainEvent: (FeedbackIdeaIntentEvent) -> Unit
) {
    // The focus manager is read during composition so the tap handler below can clear focus later
    // without reading a composition local.
    val focusManager = LocalFocusManager.current
    // Modifier order matters here. The background and tap detection come before verticalScroll, so
    // they cover the whole viewport. The padding comes after it, so it only insets the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, shape = RectangleShape)
            .focusable()
            // Tapping outside the input fields drops the focus
            .pointerInput(Unit) {
                // Because the pointerInput key is Unit, the detector is set up once and is not
                // restarted when the view recomposes.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start

    ) {
        Spacer(Modifier.padding(top = 16.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_feedback_idea_Ro),
            contentDescription = "Feedback idea image",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(width = 176.dp, height = 140.dp)
        )
        Spacer(Modifier.padding(top = 2.dp))
        // The name is capped at 50 characters, and capitalization is turned off. The email field
        // below passes no maxLength.
        EditableTextView(
            title = stringResource(id = R.string.feedback_id_user_name_title),
            text = viewState.userName,
            maxLength = 50,
            isLoading = viewState.isLoading,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
        ) {
            obtainEvent(FeedbackIdeaIntentEvent.OnUserNameChange(it))
        }
        Spacer(Modifier.padding(top = 16.dp))
        // The loading flag is shared with the name field, so both fields get the same isLoading
        // value.
        EditableTextView(
            title = stringResource(id = R.string.feedback_id_user_email_title),
            text = viewState.userEmail,
            isLoading = viewState.isLoading,
            error = if (viewState.isEmailCorrect) {
                ""
            } else {
                // The invalid-email message is shown only when isEmailCorrect is false. For
                // example, when the state reports a bad address, this string becomes the field's
                // error.
                stringResource(id = R.string.errors_invalid_email2)
            },
        ) {
            obtainEvent(FeedbackIdeaIntentEvent.OnUserEmailChange(it))
        }
        Spacer(Modifier.padding(top = 16.dp))
        Text(
            text = stringResource(id = R.string.feedback_idea_text),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.headline
        )
        Spacer(Modifier.padding(top = 8.dp))
        Text(
            text = stringResource(id = R.string.feedback_idea_sub_text),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.padding(top = 16.dp))
        // The message title and its limit hint sit side by side, aligned to their top edges.
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.feedback_message),
                color = RenreviaTheme.colors.textAccent,
                style = RenreviaTheme.typography.subtitle
            )
            Text(
                text = stringResource(id = R.string.feedback_message_limit),
                color = RenreviaTheme.colors.textHint,
                style = RenreviaTheme.typography.body
            )
        }
        Spacer(Modifier.padding(top = 12.dp))
        FeedbackTextField(
            value = viewState.userFeedbackText,
            placeHolder = stringResource(id = R.string.feedback_idea_placeholder),
            false
        ) {
            // Each edit to the feedback text is sent as OnUserTextChange. The field shows
            // viewState.userFeedbackText rather than the raw input.
            obtainEvent(FeedbackIdeaIntentEvent.OnUserTextChange(it))
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The attachments list is composed only when it has items, so its 16 dp bottom padding
        // adds no gap when nothing is attached.
        if (viewState.userFeedbackAttachments.isNotEmpty()) {
            UserFeedbackAttachmentsList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                attachments = viewState.userFeedbackAttachments
            ) {
                // Removing an attachment sends OnAttachmentRemove with the item the list reports.
                obtainEvent(FeedbackIdeaIntentEvent.OnAttachmentRemove(it))
            }
        }
        // The send and attach buttons take their loading and enabled flags straight from the
        // state, so whether sending is allowed is decided wherever that state is built.
        FeedbackAttachmentButtons(
            isSendButtonLoading = viewState.isSendButtonLoading,
            isSendButtonEnabled = viewState.isSendButtonEnabled,
            isAttachmentButtonEnabled = viewState.isAttachmentButtonEnabled,
            onSendClick = { obtainEvent(FeedbackIdeaIntentEvent.OnSendClick) },
            onAttachPhotoClick = { obtainEvent(FeedbackIdeaIntentEvent.OnAttachPhotoClick) }
        )
        Spacer(Modifier.width(16.dp))
        // Tapping the privacy text sends OnPrivacyPolicyClick, and the caller decides what happens
        // next.
        PersonalDataProcessingText {
            obtainEvent(FeedbackIdeaIntentEvent.OnPrivacyPolicyClick)
        }
        // The trailing 32 dp spacer leaves room below the last element at the end of the scroll.
        Spacer(Modifier.height(32.dp))
    }
}
