/*
 * Draws one support reply as a card with rounded corners on the secondary background. The card has
 * a header row with the support name and the creation time, then the message text, then any
 * attachments. A tap on an attachment is sent up as OnAttachmentClick, together with the whole
 * message.
 */
package ru.renrevia.androidApp.feature.feedbackchat.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatScreenEvent
import ru.renrevia.feature.feedbackhistory.domain.model.HistoryMessage

@Composable
fun ChatSupportMessage(
    message: HistoryMessage,
    onEvent: (FeedbackChatScreenEvent) -> Unit,
) {
    // The modifier order matters here. Padding placed before background is an outer margin, and
    // padding placed after it is inner space inside the card. With 16dp outside and 16dp more on
    // each row, the text starts 32dp from the edge of the parent.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors.backgroundSecondary, RoundedCornerShape(5.dp)
            )
            .padding(vertical = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight with fill set to true makes the name take all the width the timestamp
            // leaves. This pushes the time to the right end, and a long name cannot squeeze it
            // out.
            Text(
                text = stringResource(R.string.text_screen_feedback_chat_support_name),
                color = RenreviaTheme.colors.onSurface,
                modifier = Modifier.weight(1f, true),
                style = RenreviaTheme.typography.labelMedium
            )
            Text(
                message.created,
                modifier = Modifier.padding(start = 6.dp),
                color = RenreviaTheme.colors.onSurface,
                style = RenreviaTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            message.messageText,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.onSurface,
            style = RenreviaTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The list is left out when there are no attachments, so an empty message shows no extra
        // block after the last spacer.
        if (message.attachments.isNotEmpty()) {
            // The card colour is passed on so that the attachment list matches the card behind it.
            FeedbackChatAttachmentList(message.attachments, RenreviaTheme.colors.backgroundSecondary) { onEvent(FeedbackChatScreenEvent.OnAttachmentClick(message, it)) }
        }
    }
}
