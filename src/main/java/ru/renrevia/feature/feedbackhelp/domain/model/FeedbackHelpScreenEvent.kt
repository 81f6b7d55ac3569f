/*
 * Inputs raised by the feedback help screen: field edits, tone choice, adding or deleting
 * attachments, opening or closing the order chooser, sending, history, data-processing info and
 * back.
 */
package ru.renrevia.feature.feedbackhelp.domain.model

import ru.renrevia.feature.feedback.data.model.ResponseToneEnum

sealed class FeedbackHelpScreenEvent {
    class UserNameChanged(val userName: String) : FeedbackHelpScreenEvent()
    class UserEmailChanged(val userEmail: String) : FeedbackHelpScreenEvent()
    class ResponseToneSelected(val responseTone: ResponseToneEnum) : FeedbackHelpScreenEvent()
    class FeedbackTextChanged(val feedbackText: String) : FeedbackHelpScreenEvent()
    /**
     * fileSize is nullable, so whoever handles this event must accept a file whose size is
     * unknown.
     */
    class AddFile(val fileName: String, val filePath: String, val mimeType: String, val fileSize: Long?) : FeedbackHelpScreenEvent()
    class DeleteFile(val fileId: String) : FeedbackHelpScreenEvent()
    /**
     * A plain class with an empty constructor, so two instances never compare equal, unlike the
     * data objects here.
     */
    class SelectOrderClick() : FeedbackHelpScreenEvent()
    data object OpenDataProcessingInfo : FeedbackHelpScreenEvent()

    data object SendButtonClick : FeedbackHelpScreenEvent()

    data object OpenFeedbackHistory : FeedbackHelpScreenEvent()

    data object AttachmentButtonClick : FeedbackHelpScreenEvent()

    data object OnBackClick : FeedbackHelpScreenEvent()

    data object CloseSelectOrderBottomSheet : FeedbackHelpScreenEvent()

    data object ChooseOrderClick : FeedbackHelpScreenEvent()
}
