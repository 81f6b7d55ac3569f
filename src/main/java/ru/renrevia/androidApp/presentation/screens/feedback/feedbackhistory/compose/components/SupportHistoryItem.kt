/*
 * Draws one entry of the feedback history: either a pending notice or a support-answer card with
 * collapsible text, attachments and a rating block. FeedbackHistoryItemContent chooses the branch.
 * SupportAnswerItem lays out the answer and passes its text to ExpandableText, which adds
 * ShowMoreButton only after a layout pass finds the text clipped. Attachment and rating events go
 * unchanged to the one callback the caller supplies.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.feedback.compose.RateFeedback
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.data.feedback.model.FeedbackStatus
import ru.renrevia.domain.feedback.models.FeedbackHistoryItem

@Composable
fun PendingStatusText() {
    // Modifier order matters here. The first paddings act as an outer margin, the background is
    // drawn inside them, and the last padding(16.dp) insets the text within the rounded surface.
    Text(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(16.dp),
        text = stringResource(R.string.pending_status_text),
        style = RenreviaTheme.typography.pendingStyle,
        color = RenreviaTheme.colors.textPrimary
    )
}

@Composable
fun ShowMoreButton(onClick: () -> Unit) {
    // fillMaxWidth comes before the click modifier, so the whole row width is tappable and not
    // just the label and arrow. Clicking is always enabled.
    return Row(
        modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth()
            .clickableEnabled(
                enabled = true,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.show_more),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.linkStyle
        )
        Icon(
            modifier = Modifier
                .padding(start = 6.dp)
                .size(16.dp),
            painter = painterResource(id = R.drawable.arrow_down),
            contentDescription = "Show more button",
            tint = RenreviaTheme.colors.iconTint
        )
    }
}

@Composable
fun ExpandableText(text: String) {
    var expanded by remember { mutableStateOf(false) }
    // showMore only ever changes from false to true. Once set, the same button stays and toggles
    // the text back to collapsed, with an unchanged label and arrow.
    var showMore by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // Overflow is checked only while collapsed. For example, a five-line answer laid out with
        // maxLines 3 reports hasVisualOverflow and shows the button. Text of three lines or fewer
        // never shows it.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else 3,
            onTextLayout = {
                if (!expanded && it.hasVisualOverflow) showMore = true
            },
            style = RenreviaTheme.typography.bodyStyle,
            color = RenreviaTheme.colors.textPrimary
        )
        if (showMore) {
            ShowMoreButton { expanded = !expanded }
        }
    }
}

@Composable
fun SupportAnswerItem(
    item: FeedbackHistoryItem,
    onEvent: (Any) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 12.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(vertical = 16.dp)
    ) {
        // With no supportAnswer the card still draws its background, and only the rating block may
        // appear. Empty message text hides both the header and the ExpandableText.
        item.supportAnswer?.let {
            if (it.messageText.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.support_answer_header),
                    style = RenreviaTheme.typography.labelStyle,
                    color = RenreviaTheme.colors.textPrimary
                )
                Spacer(modifier = Modifier.height(10.dp))
                ExpandableText(text = it.messageText)
            }
            if (it.attachments.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                AttachmentsList(
                    separatorColor = RenreviaTheme.colors.surface,
                    iconTint = RenreviaTheme.colors.accent,
                    attachments = it.attachments,
                    onEvent = onEvent
                )
            }
            // This extra gap appears only when answer text is shown and the rating block follows.
            // It uses the same condition as the rating check below.
            if (it.messageText.isNotEmpty() && item.responseComment == null && item.status == FeedbackStatus.Closed) {
                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        // Rating is offered only for Closed items without a responseComment.
        if (item.responseComment == null && item.status == FeedbackStatus.Closed)
            RateFeedback(
                modifier = Modifier.fillMaxWidth(),
                onEvent = onEvent
            )
    }
}

@Composable
fun FeedbackHistoryItemContent(
    model: FeedbackHistoryItem,
    obtainEvent: (Any) -> Unit
) {
    // Branches are checked in order, so Pending wins even when responseComment is null. The second
    // branch takes Answered items and any non-pending item with no responseComment, such as a
    // Closed one, which then shows the rating. Any other item with a responseComment renders
    // nothing.
    when {
        (model.status == FeedbackStatus.Pending) -> {
            PendingStatusText()
        }
        (model.status == FeedbackStatus.Answered || model.responseComment == null) -> {
            SupportAnswerItem(item = model, onEvent = obtainEvent)
        }
        else -> Unit
    }
}
