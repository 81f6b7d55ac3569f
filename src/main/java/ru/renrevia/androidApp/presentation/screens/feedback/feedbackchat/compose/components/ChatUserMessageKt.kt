/*
 * Renders one message the user sent from the chat history, with the same header, body and
 * attachment layout as the support reply. It differs in three ways: it is a flat rectangle on the
 * primary background, it has no inner vertical padding, and the gap under the header is 6dp. It
 * keeps no state and only passes attachment taps up to the caller's handler as
 * AttachmentHistoryModel values.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.feedback.models.AttachmentHistoryModel
import ru.renrevia.domain.feedback.models.HistoryMessage

@Composable
fun ChatUserMessage(model:HistoryMessage,onAttachmentClick: (AttachmentHistoryModel) -> Unit){
    // Nothing is padded after the background, so the header starts at the block's top edge. The
    // only space below the content comes from the trailing 10dp spacer.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.backgroundPrimary,RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The filling weight keeps the created text at the row's end and makes a long label
            // wrap rather than overlap it.
            Text(text = stringResource(R.string.call_from_app),
                modifier = Modifier.weight(1f, true),
                color = RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.title)

            Text(text = model.created, modifier = Modifier.padding(start = 6.dp),
                color = RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.caption)
        }
        // This gap is 6dp, while the support card uses 10dp between header and body.
        Spacer(modifier = Modifier.size(6.dp))
        Text(text = model.messageText,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            color=RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.body)
        Spacer(modifier = Modifier.size(10.dp))
        if(model.attachments.isNotEmpty()){
            // Passes the same backgroundPrimary as this column, so attachment items match this
            // message's background rather than the support message's.
            FeedbackChatAttachmentList(attachments = model.attachments, backgroundColor = RenreviaTheme.colors.backgroundPrimary, onAttachmentClick = remember(onAttachmentClick, model.attachments) { {
                // The index from the list is mapped back to the same attachments list, so it must
                // be in range.
                onAttachmentClick(model.attachments[it])
            } })
        }
    }
}
