/*
 * Renders one entry of the support history. FeedbackItem picks a view from the item's status: a
 * pending notice for Pending, the answer card for Answered, and for any other status the answer
 * card only while no rating is stored. FeedbackContent lays out the support answer text, its
 * attachments and, for a closed unrated item, a rating widget. Attachment taps and ratings go back
 * to the caller as FeedbackHistoryScreenEvent values. ExpandableText holds its own expanded flag,
 * so a long answer starts clipped to three lines until the show-more row is tapped.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

import androidx.compose.foundation.background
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
import ru.renrevia.androidApp.feature.feedback.presentation.view.RateFeedback
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.feedback.data.model.FeedbackStatus
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryItem
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryScreenEvent

@Composable
fun PendingStatusText() {
    val pendingStatus = stringResource(R.string.status_pending)
    // Padding placed before background forms the outer margin, and the padding after it becomes
    // the inner spacing of the rounded card, so the order of these modifiers matters.
    val itemModifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 8.dp)
        .fillMaxWidth()
        .background(RenreviaTheme.colors().surface, RoundedCornerShape(5.dp))
        .padding(16.dp)
    Text(
        text = pendingStatus,
        modifier = itemModifier,
        color = RenreviaTheme.colors().textPrimary,
        style = RenreviaTheme.typography().caption,
    )
}

@Composable
fun ShowMoreButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth()
            .clickableEnabled(remember { { onClick() } }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.show_more),
            color = RenreviaTheme.colors().accent,
            style = RenreviaTheme.typography().button
        )
        Icon(
            painter = painterResource(R.drawable.ic_show_more),
            contentDescription = "Show more button",
            modifier = Modifier
                .padding(start = 6.dp)
                .size(16.dp),
            tint = RenreviaTheme.colors().iconSecondary
        )
    }
}

@Composable
fun ExpandableText(text: String) {
    // Both flags are remembered per call site and reset if this text leaves composition;
    // isExpanded only ever moves from false to true.
    var isExpanded by remember { mutableStateOf(false) }
    // Set only from the layout callback, so the button is absent on the first frame and appears
    // after the text has been measured, which causes one extra recomposition.
    var isShowMoreVisible by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = text,
            color = RenreviaTheme.colors().textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            onTextLayout = { textLayoutResult ->
                // Offer the "show more" button only while the collapsed text is cut off
                isShowMoreVisible = !isExpanded && textLayoutResult.hasVisualOverflow
            },
            style = RenreviaTheme.typography().body
        )
        if (isShowMoreVisible) {
            ShowMoreButton(onClick = { isExpanded = true })
        }
    }
}

@Composable
fun FeedbackContent(
    item: FeedbackHistoryItem,
    onUiEvent: (FeedbackHistoryScreenEvent) -> Unit
) {
    // Only vertical inner padding is set here, so each child adds its own 16 dp horizontal
    // padding.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 12.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors().surface, RoundedCornerShape(5.dp))
            .padding(vertical = 16.dp)
    ) {
        val message = item.supportAnswer
        val status = item.status
        // A null responseComment is read as "not yet rated", which decides whether the rating
        // widget is shown.
        val rate = item.responseComment

        // With no supportAnswer, the card can hold at most the rating widget.
        message?.also { message ->
            if (message.messageText.isNotEmpty()) {
                val title = stringResource(R.string.support_answer_header)
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = RenreviaTheme.colors().textPrimary,
                    style = RenreviaTheme.typography().title
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                ExpandableText(text = message.messageText)
            }
            if (message.attachments.isNotEmpty()) {
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                // The tapped position from AttachmentsList is forwarded together with the whole
                // answer message, not only the attachment.
                AttachmentsList(
                    RenreviaTheme.colors().surface,
                    RenreviaTheme.colors().background,
                    message.attachments,
                    { position ->
                        onUiEvent(
                            FeedbackHistoryScreenEvent.OnAttachmentClick(message, position)
                        )
                    }
                )
            }
            // The 20 dp gap separates the answer text from the rating widget, so it is added only
            // when both appear: the text is non-empty and the item is closed and unrated.
            if (message.messageText.isNotEmpty()) {
                if (rate == null && status == FeedbackStatus.Closed) {
                    Spacer(
                        modifier = Modifier.height(20.dp)
                    )
                }
            }
        }

        // The rating widget reports the chosen rating with the item's uid so the caller can tell
        // which entry was rated.
        if (rate == null && status == FeedbackStatus.Closed) {
            RateFeedback(Modifier.fillMaxWidth()) { rating ->
                onUiEvent(
                    FeedbackHistoryScreenEvent.RateFeedback(item.uid, rating)
                )
            }
        }
    }
}

@Composable
fun FeedbackItem(
    item: FeedbackHistoryItem,
    onUiEvent: (FeedbackHistoryScreenEvent) -> Unit,
) {
    val status = item.status
    val rate = item.responseComment
    // The else branch covers every status other than Pending and Answered. Such an item renders
    // its card only while unrated; once a rating exists nothing is drawn for it.
    when(status) {
        FeedbackStatus.Pending -> {
            PendingStatusText()
        }
        FeedbackStatus.Answered -> {
            FeedbackContent(
                item = item,
                onUiEvent = onUiEvent
            )
        }
        else -> {
            if (rate == null) {
                FeedbackContent(
                    item = item,
                    onUiEvent = onUiEvent
                )
            }
        }
    }
}
