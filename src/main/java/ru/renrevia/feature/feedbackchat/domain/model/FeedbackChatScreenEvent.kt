/*
 * Lists every input the feedback chat screen can report, as one sealed hierarchy so that a when
 * over it can cover each case. Objects are bare signals, and data classes carry the values that
 * come with an input.
 */
package ru.renrevia.feature.feedbackchat.domain.model

import ru.renrevia.feature.feedback.data.model.FeedbackRateTone
import ru.renrevia.feature.feedbackhistory.domain.model.HistoryMessage

sealed class FeedbackChatScreenEvent() {

    data object OnBackClick : FeedbackChatScreenEvent()

    data class FeedbackTextChanged(val text: String?) : FeedbackChatScreenEvent()

    data object AttachmentButtonClick : FeedbackChatScreenEvent()

    /**
     * Every file field is nullable, so a handler must cope with a file reported without a name,
     * path, type or size.
     */
    data class AddFile(
        val name: String?,
        val path: String?,
        val type: String?,
        val size: Long?,
    ): FeedbackChatScreenEvent()

    data class DeleteFile(val fileId: String?): FeedbackChatScreenEvent()

    data object SendButtonClick : FeedbackChatScreenEvent()

    data object OnStart: FeedbackChatScreenEvent()

    data class OnAttachmentClick(val message: HistoryMessage, val position: Int): FeedbackChatScreenEvent()

    data class OnRateSupportClick(val tone: FeedbackRateTone): FeedbackChatScreenEvent()

    data object CloseRateFeedbackBottomSheet: FeedbackChatScreenEvent()

}
