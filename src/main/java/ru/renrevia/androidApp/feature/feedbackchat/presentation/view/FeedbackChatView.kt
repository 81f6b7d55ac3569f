/*
 * Builds the feedback chat screen as a single vertically scrolling column: the ticket summary, the
 * user's first message, the chat history, and then either a rating block or the reply input,
 * chosen by status. Every user action is forwarded as a FeedbackChatScreenEvent through onEvent.
 * The only local state is the collapse flag, which decides whether the first history message is
 * hidden. ShowMoreMessagesRow clears that flag. RateToneSection shows its rating control only
 * while no tone is set.
 */
package ru.renrevia.androidApp.feature.feedbackchat.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.feedback.presentation.view.feedbackItemInfo
import ru.renrevia.androidApp.feature.feedback.presentation.view.RateFeedback
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.feedback.data.model.FeedbackRateTone
import ru.renrevia.feature.feedback.data.model.FeedbackStatus
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatScreenEvent
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatViewState

/**
 * Draws the whole chat from state and reports taps and text edits upward. The reply text and
 * attachments themselves come back in through state.
 */
@Composable
internal fun FeedbackChatContent(
    state: FeedbackChatViewState,
    listTopPadding: Dp,
    onEvent: (FeedbackChatScreenEvent) -> Unit
) {
    val allMessages = state.messages
    // While collapsed, the first message is hidden behind the "show more" row
    val isCollapsed = remember {
        mutableStateOf(allMessages.size > 1)
    }
    // Keyed on the message list and the flag, so it is recomputed when either changes. With 5
    // messages and the flag set, drop(1) leaves 4 to show.
    val visibleMessages = remember(allMessages, isCollapsed.value) {
        mutableStateOf(if (isCollapsed.value) allMessages.drop(1) else allMessages)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.backgroundSecondary)
            .verticalScroll(rememberScrollState())
            .padding(top = listTopPadding)
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        feedbackItemInfo(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            status = state.status,
            orderNumber = state.feedbackNumber,
            title = state.created,
            code = state.typeCode,
            productsText = state.orderNum,
            photos = state.photoItems
        )

        Spacer(modifier = Modifier.height(10.dp))

        // The first user message is drawn as plain body text under the summary, apart from the
        // chat bubbles. Its attachment list appears only when it has at least one file.
        val firstUserMessage = state.userFirstMessage
        if (firstUserMessage != null) {
            Text(
                firstUserMessage.messageText,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.body
            )
            if (firstUserMessage.attachments.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                FeedbackChatAttachmentList(
                    list = firstUserMessage.attachments,
                    backgroundColor = RenreviaTheme.colors.backgroundSecondary,
                    onItemClick = { position ->
                        onEvent(FeedbackChatScreenEvent.OnAttachmentClick(firstUserMessage, position))
                    }
                )
            }
        }

        if (isCollapsed.value) {
            ShowMoreMessagesRow(
                messageCount = allMessages.size - visibleMessages.value.size,
                onClick = { isCollapsed.value = false },
            )
        }

        // The key joins the creation value with the list index, so two messages with the same
        // created value still get distinct keys. After expanding, every index moves up by one, so
        // all keys change.
        visibleMessages.value.forEachIndexed { index, message ->
            key(message.created + "_" + index) {
                if (message.own) {
                    ChatUserMessage(message, onEvent)
                } else {
                    ChatSupportMessage(message = message, onEvent = onEvent)
                }
            }
        }

        // A closed ticket gets the rating block instead of the reply input, so no new message can
        // be written there.
        if (state.status == FeedbackStatus.Closed) {
            RateToneSection(
                tone = state.responseComment,
                onRateResult = { rateResult ->
                    onEvent(
                        FeedbackChatScreenEvent.OnRateSupportClick(
                            tone = rateResult
                        )
                    )
                }
            )
        } else {
            UserAnswerItem(
                state = state,
                onTextChange = { text -> onEvent(FeedbackChatScreenEvent.FeedbackTextChanged(text)) },
                onSendClick = {
                    onEvent(
                        FeedbackChatScreenEvent.SendButtonClick
                    )
                },
                onAttachClick = {
                    onEvent(
                        FeedbackChatScreenEvent.AttachmentButtonClick
                    )
                },
                onAttachmentRemove = { attachment -> onEvent(FeedbackChatScreenEvent.DeleteFile(attachment.fileName)) }
            )
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
internal fun RateToneSection(
    tone: FeedbackRateTone?,
    onRateResult: (FeedbackRateTone) -> Unit
) {
    // The caption above the rating control is always shown, even after a tone has been chosen.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.rate_helpfulness_label),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.captionBold
        )

        // The rating control is shown only until a tone has been chosen
        when (tone) {
            null -> {
                // The outer padding sets margins before the clip and background. The final
                // vertical padding sits inside the rounded background.
                RateFeedback(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(5.dp))
                        .background(color = RenreviaTheme.colors.backgroundPrimary)
                        .padding(vertical = 12.dp),
                    onRateSelected = { rateResult -> onRateResult(rateResult) }
                )
            }
            else -> Unit
        }
    }
}

/**
 * Shows a centred button with the hidden-message count between two divider lines. Tapping it calls
 * onClick.
 */
@Composable
internal fun ShowMoreMessagesRow(
    messageCount: Int,
    onClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // The two dividers have equal weight, so they share the width left over by the button
        // equally.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = RenreviaTheme.colors.buttonDisabled,
        )
        // The clip comes before clickableEnabled so the touch area follows the 8dp rounded shape.
        // The border uses the same shape so its outline matches.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(start = 10.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(BorderStroke(1.dp, RenreviaTheme.colors.backgroundPrimary), RoundedCornerShape(8.dp))
                .clickableEnabled { onClick() }
                .padding(vertical = 8.dp)
                .padding(start = 12.dp, end = 6.dp)
        ) {
            // messageCount is passed as the format argument of the string resource, so the shown
            // number always equals the hidden count.
            Text(
                text = stringResource(R.string.feedback_chat_show_more, messageCount),
                color = RenreviaTheme.colors.textAccent,
                style = RenreviaTheme.typography.body
            )
            Image(
                painter = painterResource(R.drawable.bottom_arrow),
                contentDescription = "Show more messages",
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(22.dp)
            )
        }
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = RenreviaTheme.colors.buttonDisabled,
        )
    }
}
