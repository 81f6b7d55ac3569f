/*
 * Draws one message from the user as a flat block on the primary colour. It has the same layout as
 * the support card: a header with the name and time, the text, and any attachments, whose taps are
 * sent up as OnAttachmentClick with the message.
 */
package ru.renrevia.androidApp.feature.feedbackchat.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatScreenEvent
import ru.renrevia.feature.feedbackhistory.domain.model.HistoryMessage

@Composable
fun ChatUserMessage(
    message: HistoryMessage,
    onEvent: (FeedbackChatScreenEvent) -> Unit,
) {
    // There is no inner vertical padding after background, unlike the support card, so the header
    // sits right at the top edge of the coloured block. The 10dp spacer at the bottom is the only
    // space below the text.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors.primary, RectangleShape
            )
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight with fill set to true lets the name take the free width, which keeps the
            // timestamp at its natural size on the right.
            Text(
                text = stringResource(R.string.text_screen_feedback_chat_user_name),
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
        // This gap is 6dp here, while the support card uses 10dp.
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            message.messageText,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.onSurface,
            style = RenreviaTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(10.dp))
        if (message.attachments.isNotEmpty()) {
            // The primary colour is passed on so that the attachment list blends into this block.
            FeedbackChatAttachmentList(message.attachments, RenreviaTheme.colors.primary) { onEvent(FeedbackChatScreenEvent.OnAttachmentClick(message, it)) }
        }
    }
}
