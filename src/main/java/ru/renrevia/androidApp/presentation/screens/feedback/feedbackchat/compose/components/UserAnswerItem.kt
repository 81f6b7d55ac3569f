/*
 * Renders the user's reply area of the feedback chat: a title, a text field, an optional
 * attachments list and the send and attach buttons. Everything shown is read from
 * FeedbackChatViewState, and every user action is handed back to the caller through the lambdas.
 * The composable keeps no state of its own, so it only changes when the caller passes in a new
 * view state.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackchat.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.feedback.compose.FeedbackAttachmentButtons
import ru.renrevia.androidApp.presentation.screens.feedback.compose.FeedbackTextField
import ru.renrevia.androidApp.presentation.screens.feedback.compose.UserFeedbackAttachmentsList
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.feedback.models.FeedbackAttachmentModel
import ru.renrevia.domain.feedback.models.feedbackchat.FeedbackChatViewState

@Composable
fun UserAnswerItem(
    viewState: FeedbackChatViewState,
    onTextChanged: (String?) -> Unit,
    onSendBtnClick: () -> Unit,
    onAttachmentBtnClick: () -> Unit,
    deleteAttachmentClick: (FeedbackAttachmentModel) -> Unit,
) {
    // Padding is applied before background, so the 16dp top and side margins stay outside the
    // background-filled area.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f)
            .background(RenreviaTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.fb_chat_user_title),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(10.dp))
        // The field shows viewState.userFeedbackText and only reports edits through onTextChanged,
        // so what it displays follows the view state the caller supplies.
        FeedbackTextField(
            inputText = viewState.userFeedbackText,
            hintText = stringResource(id = R.string.fb_chat_user_edit_hint),
            false,
            onValueChanged = { onTextChanged(it) },
        )
        Spacer(Modifier.size(16.dp))
        // The list is composed only when there is at least one attachment. With none, its 16dp
        // bottom padding disappears too and the buttons follow the 16dp spacer directly.
        if (viewState.userFeedbackAttachments.isNotEmpty())
            UserFeedbackAttachmentsList(
                Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = 16.dp),
                viewState.userFeedbackAttachments,
                { deleteAttachmentClick(it) }
            )

        // The loading and enabled flags come straight from the view state, and both click lambdas
        // only forward to the caller's callbacks.
        FeedbackAttachmentButtons(
            Modifier,
            sendBtnLoading = viewState.isSendButtonLoading,
            sendBtnEnable = viewState.isSendButtonEnabled,
            attachBtnEnable = viewState.isAttachmentButtonEnabled,
            { onSendBtnClick() },
            { onAttachmentBtnClick() },
        )
    }
}
