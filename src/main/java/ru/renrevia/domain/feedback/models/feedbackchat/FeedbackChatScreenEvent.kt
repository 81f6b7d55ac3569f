/*
 * Closed set of events for the feedback chat screen; every event that carries values is a plain
 * class, so two such events compare by identity rather than by their fields, while every event
 * without values is a data-object singleton.
 */
package ru.renrevia.domain.feedback.models.feedbackchat

import ru.renrevia.data.feedback.model.FeedbackRateTone
import ru.renrevia.domain.feedback.models.HistoryMessage

sealed class FeedbackChatScreenEvent {

    data object OnStart : FeedbackChatScreenEvent()

    class FeedbackTextChanged(val text: String) : FeedbackChatScreenEvent()

    class OnAttachmentClick(val model: HistoryMessage, val startIndex: Int) : FeedbackChatScreenEvent()

    data object SendButtonClick : FeedbackChatScreenEvent()

    data object AttachmentButtonClick : FeedbackChatScreenEvent()

    /**
     * All four fields are nullable, so this event may arrive with any of them missing.
     */
    class AddFile(val file: String?, val fileType: String?, val fileName: String?, val size: Long?) : FeedbackChatScreenEvent()

    class DeleteFile(val file: String?) : FeedbackChatScreenEvent()

    class OnRateSupportClick(val rateTone: FeedbackRateTone) : FeedbackChatScreenEvent()

    data object OnBackClick : FeedbackChatScreenEvent()

    data object CloseRateFeedbackBottomSheet : FeedbackChatScreenEvent()
}
