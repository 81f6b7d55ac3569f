/*
 * Draws one user message in the feedback history: its text, cut to two lines, next to a forward
 * arrow, then the message's attachments if it has any. Attachment events are forwarded to
 * obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose.components

import androidx.compose.foundation.layout.Arrangement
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
import ru.renrevia.domain.feedback.models.HistoryMessage

@Composable
fun UserHistoryMessage(
    model: HistoryMessage,
    obtainEvent: (Any) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f, true) gives the text all the width the icon leaves, so long text
            // ellipsizes instead of pushing the arrow off the row.
            Text(
                modifier = Modifier.weight(1f, true),
                text = model.messageText,
                color = RenreviaTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = RenreviaTheme.typography.bodyStyle,
            )
            // The icon's own align(Alignment.Bottom) overrides the row's Top alignment, so the
            // arrow sits at the bottom of a two-line message. The 4.dp bottom padding lifts it
            // slightly.
            Icon(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(start = 4.dp, bottom = 4.dp)
                    .size(width = 6.dp, height = 11.dp),
                painter = painterResource(id = R.drawable.forward_arrow),
                contentDescription = "Show feedback",
                tint = RenreviaTheme.colors.iconTintSecondary
            )
        }
        // An empty list skips the attachments and the spacer entirely. Colors are swapped relative
        // to the support answer card, with accent separators and surface-colored icons.
        if (model.attachments.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            AttachmentsList(
                separatorColor = RenreviaTheme.colors.accent,
                iconTint = RenreviaTheme.colors.surface,
                attachments = model.attachments,
                onEvent = obtainEvent
            )
        }
    }
}
