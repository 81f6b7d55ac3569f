/*
 * Renders the body of a feedback chat screen: the feedback details, the user's first message, the
 * chat history, and then either a rating section or the reply input, depending on status.
 * FeedbackChatView reads everything from one FeedbackChatViewState and does not change it. Every
 * user action is wrapped in a FeedbackChatViewNotifyEvent and passed up through obtainEvent. The
 * only state kept locally is a flag that controls whether the first history message is hidden
 * behind ShowMoreButton. RateSection and ShowMoreButton are helpers that FeedbackChatView
 * composes.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackchat.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.feedback.compose.FeedbackItemInfo
import ru.renrevia.androidApp.presentation.screens.feedback.compose.RateFeedback
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clikableUtils
import ru.renrevia.data.feedback.model.FeedbackRateTone
import ru.renrevia.data.feedback.model.FeedbackStatus
import ru.renrevia.domain.feedback.models.HistoryMessage
import ru.renrevia.domain.feedback.models.feedbackchat.FeedbackChatViewState

/**
 * The title is always shown, and the rated value is passed straight through to onRate.
 */
@Composable
fun RateSection(tone: FeedbackRateTone?, onRate: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.screen_feedback_chat_rate_title),
            color = RenreviaTheme.colors.black,
            style = RenreviaTheme.typography.title,
        )

        // The rating control appears only while tone is null. Once a tone is present, only the
        // title remains visible.
        if (tone == null) {
            RateFeedback(
                Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(5.dp))
                    .background(RenreviaTheme.colors.border)
                    .padding(vertical = 12.dp),
                onRate = { onRate.invoke(it) }
            )
        }
    }
}

@Composable
fun FeedbackChatView(
    viewState: FeedbackChatViewState,
    topPadding: Float,
    obtainEvent: (FeedbackChatViewNotifyEvent) -> Unit
) {
    // This remember has no key, so the flag is computed only once, when the composable enters
    // composition. With 3 messages it starts true. If the list later grows from 1 to 2 messages,
    // the flag stays false.
    var showFullChat by remember {
        mutableStateOf(viewState.messagesList.size > 1)
    }
    // This value is recomputed whenever the list instance or the flag changes. Example: 4 messages
    // with the flag true give the last 3 messages. After the button clears the flag, all 4 render.
    val messages: List<HistoryMessage> by remember(
        key1 = viewState.messagesList,
        key2 = showFullChat
    ) {
        mutableStateOf(
            if (showFullChat) {
                viewState.messagesList.drop(1)
            } else {
                viewState.messagesList
            }
        )
    }

    // verticalScroll comes before padding, so topPadding (a Float converted to dp) becomes space
    // inside the scrolling content rather than a fixed inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.white)
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        FeedbackItemInfo(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            status = viewState.status,
            feedbackNumber = viewState.feedbackNumber,
            date = viewState.created,
            feedbackType = viewState.typeCode,
            orderNumber = viewState.orderNum,
            photoItems = viewState.photoItems,
        )

        Spacer(modifier = Modifier.height(10.dp))

        // The first user message comes from userFirstMessage, separately from messagesList. A
        // click on one of its attachments reports that message together with the attachment.
        viewState.userFirstMessage?.let {
            Text(
                text = it.messageText,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body,
            )
            if (it.attachments.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                AttachmentList(
                    attachments = it.attachments,
                    tint = RenreviaTheme.colors.white,
                    onAttachmentClick = { attachment ->
                        obtainEvent(FeedbackChatViewNotifyEvent.OnAttachmentClick(it, attachment))
                    },
                )
            }
        }

        // The button is shown only while the flag is true, and its count is size minus 1, for
        // example 3 for a 4-message list. Tapping it clears the flag, which hides the button and
        // rebuilds messages as the full list.
        if(showFullChat){
            ShowMoreButton(viewState.messagesList.size - 1) {
                showFullChat = false
            }
        }

        // The key combines created with the index, so two messages with the same created value
        // still get distinct composition identities. The own field decides between the user bubble
        // and the support bubble.
        messages.forEachIndexed { index, message ->
            key("${message.created}_$index") {
                if (message.own) {
                    ChatUserMessage(
                        message = message,
                    ) { attachment ->
                        obtainEvent(FeedbackChatViewNotifyEvent.OnAttachmentClick(message, attachment))
                    }
                } else {
                    ChatSupportMessage(
                        message = message,
                    ) { attachment ->
                        obtainEvent(FeedbackChatViewNotifyEvent.OnAttachmentClick(message, attachment))
                    }
                }
            }
        }

        // Closed feedback gets the rating section instead of the reply input. Any other status
        // shows UserAnswerItem, and each of its callbacks is mapped one-to-one onto an event.
        if (viewState.status == FeedbackStatus.Closed) {
            RateSection(
                tone = viewState.responseComment,
                onRate = {
                    obtainEvent(FeedbackChatViewNotifyEvent.OnRateClick(it))
                }
            )
        } else {
            UserAnswerItem(
                viewState = viewState,
                onAttachmentsSelection = {
                    obtainEvent(FeedbackChatViewNotifyEvent.OnAttachmentsSelected(it))
                },
                onSendClick = {
                    obtainEvent(FeedbackChatViewNotifyEvent.OnSendClick)
                },
                onCancelClick = {
                    obtainEvent(FeedbackChatViewNotifyEvent.OnCancelClick)
                },
                onMessageChange = {
                    obtainEvent(FeedbackChatViewNotifyEvent.OnMessageChange(it))
                }
            )
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Draws a pill-shaped button between two dividers. Both dividers take weight 1f, so they split the
 * remaining width equally and keep the pill centred.
 */
@Composable
fun ShowMoreButton(messagesCount: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Divider(
            modifier = Modifier.weight(1f, true),
            color = RenreviaTheme.colors.divider
        )
        // clip comes before border and clikableUtils, so drawing from the later modifiers is
        // confined to the rounded shape. The padding applied after clikableUtils lies inside the
        // tappable area.
        Row(
            modifier = Modifier
                .padding(start = 10.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(BorderStroke(1.dp, RenreviaTheme.colors.border), RoundedCornerShape(8.dp))
                .clikableUtils {
                    onClick()
                }
                .padding(vertical = 8.dp)
                .padding(start = 12.dp, end = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The string resource is formatted with messagesCount as its argument.
            Text(
                text = stringResource(R.string.screen_feedback_chat_show_messages, messagesCount),
                color = RenreviaTheme.colors.link,
                style = RenreviaTheme.typography.body
            )
            Image(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(22.dp),
                painter = painterResource(R.drawable.chevron_down_icon),
                contentDescription = "Show more messages"
            )
        }
        Divider(
            modifier = Modifier.weight(1f, true),
            color = RenreviaTheme.colors.divider
        )
    }
}
