/*
 * Renders one support reply from the chat history as a rounded card: a header row with a fixed
 * label and the message's created text, then the message body, then an attachment list when the
 * message has any. The composable keeps no state of its own and draws everything from the
 * HistoryMessage it is given. Attachment taps come back from FeedbackChatAttachmentList as
 * indexes, and this code turns them into AttachmentHistoryModel values before calling the caller's
 * handler.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackchat.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.feedback.models.AttachmentHistoryModel
import ru.renrevia.domain.feedback.models.HistoryMessage

@Composable
fun ChatSupportMessage(model:HistoryMessage,onAttachmentClick: (AttachmentHistoryModel) -> Unit){
    // Modifier order matters here: the first two paddings sit outside the background, so they act
    // as a margin around the card, while the last vertical padding sits inside the rounded shape
    // and spaces the content from its top and bottom edges.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.backgroundSecondary, RoundedCornerShape(5.dp))
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The filling weight makes the label take all the width the date does not need, so a
            // long label wraps instead of pushing the date off the row.
            Text(text = stringResource(R.string.answer_from_support),
                modifier = Modifier.weight(1f, true),
                color = RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.title)

            Text(text = model.created, modifier = Modifier.padding(start = 6.dp),
                color = RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.caption)
        }
        Spacer(modifier = Modifier.size(10.dp))
        Text(text = model.messageText,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            color=RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.body)
        Spacer(modifier = Modifier.size(10.dp))
        // With no attachments, the card ends after the 10dp spacer and no list is composed.
        if(model.attachments.isNotEmpty()){
            // remember keyed on onAttachmentClick and the attachments keeps the same lambda while they are
            // unchanged, so FeedbackChatAttachmentList is not recomposed just for a new wrapper.
            FeedbackChatAttachmentList(attachments = model.attachments, backgroundColor = RenreviaTheme.colors.backgroundSecondary, onAttachmentClick = remember(onAttachmentClick, model.attachments) { {
                // The list reports a position, which is looked up in the same attachments list it
                // was given, so the index has to be in range or get throws.
                onAttachmentClick(model.attachments[it])
            } })
        }
    }
}
