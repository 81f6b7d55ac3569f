/*
 * Draws one message the user sent in the history list. The text is clipped to two lines, with an
 * arrow icon aligned to its bottom edge, and the attachment list follows when the message has any.
 * Attachment taps are wrapped into OnAttachmentClick events that carry the message and the tapped
 * position. No state is kept; the item is drawn entirely from the HistoryMessage it receives.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryScreenEvent
import ru.renrevia.feature.feedbackhistory.domain.model.HistoryMessage

/**
 * The callback takes a whole FeedbackHistoryScreenEvent, but this item only ever emits
 * OnAttachmentClick.
 */
@Composable
fun UserMessageItem(
    message: HistoryMessage,
    onAttachmentClick: (FeedbackHistoryScreenEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(
            modifier = Modifier
                .height(8.dp)
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            // Weight 1f gives the text all the width left after the fixed-size icon, so long text
            // ellipsizes instead of pushing the icon off the row.
            Text(
                text = message.messageText,
                modifier = Modifier
                    .weight(1f),
                color = RenreviaTheme.colors().textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = RenreviaTheme.typography().body
            )
            // Aligned to the row's bottom, so with two lines of text the arrow sits beside the
            // second line.
            Icon(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 4.dp)
                    .size(6.dp, 11.dp),
                painter = painterResource(R.drawable.history_item_arrow_24px),
                contentDescription = "Show feedback",
                tint = RenreviaTheme.colors().iconSecondary
            )
        }
        // The spacer sits inside this check so that a message without attachments leaves no empty
        // gap.
        if (message.attachments.isNotEmpty()) {
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            // The two colors are passed in the reverse order from the support answer's attachment
            // list.
            AttachmentsList(
                RenreviaTheme.colors().background,
                RenreviaTheme.colors().surface,
                message.attachments,
                { position ->
                    onAttachmentClick(
                        FeedbackHistoryScreenEvent.OnAttachmentClick(message, position)
                    )
                }
            )
        }
    }
}
