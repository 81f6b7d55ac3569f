/*
 * Renders the user's reply block in a feedback chat: a heading, a text field bound to the state's
 * feedback text, an optional attachment list and the send and attach buttons. Everything shown is
 * read from FeedbackChatViewState, and every user action is passed upward through the callbacks,
 * so the caller owns the state and must feed updated state back for edits to appear.
 */
package ru.renrevia.androidApp.feature.feedbackchat.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.feedback.presentation.view.AttachmentsList
import ru.renrevia.androidApp.feature.feedback.presentation.view.feedbackActionButtons
import ru.renrevia.androidApp.feature.feedback.presentation.view.FeedbackTextField
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatViewState

/**
 * The composable keeps no state of its own and only forwards each lambda, so typed text appears
 * only after the caller updates state.userFeedbackText.
 */
@Composable
internal fun UserAnswerItem(
    state: FeedbackChatViewState,
    onTextChange: (String) -> Unit,
    onSendClick: () -> Unit,
    onAttachClick: () -> Unit,
    onAttachmentRemove: (FeedbackAttachmentModel) -> Unit,
) {
    // Padding comes before fillMaxWidth and background, so the background fills only the area
    // inside the 16dp margins.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, shape = RectangleShape)
    ) {
        Text(
            text = stringResource(R.string.you),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.label
        )
        Spacer(Modifier.height(10.dp))
        val userText = state.userFeedbackText
        val attachments = state.attachments
        FeedbackTextField(
            userText,
            stringResource(R.string.feedback_left_your_answer),
            onValueChange = { onTextChange(it) }
        )
        Spacer(Modifier.height(16.dp))
        // With no attachments the list is skipped entirely, together with its 16dp bottom padding.
        if (attachments.isNotEmpty()) {
            // Clicking an attachment reports that attachment to onAttachmentRemove.
            AttachmentsList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                list = attachments,
                onClick = { onAttachmentRemove(it) },
            )
        }
        // The enabled, loading and attachment-availability flags come straight from the state;
        // none of them is worked out here.
        feedbackActionButtons(
            modifier = Modifier,
            enabled = state.isSendEnabled,
            loading = state.isSendButtonLoading,
            attachmentEnabled = state.canAddAttachments,
            onSubmit = { onSendClick() },
            onAttachmentClick = { onAttachClick() },
        )
    }
}
