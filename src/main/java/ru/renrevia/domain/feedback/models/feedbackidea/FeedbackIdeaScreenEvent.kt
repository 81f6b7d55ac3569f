/*
 * User inputs from the feedback idea screen: button clicks, edits to the feedback text, name and
 * email, and adding or deleting files.
 */
package ru.renrevia.domain.feedback.models.feedbackidea

sealed class FeedbackIdeaScreenEvent {
    data object OnBackClick : FeedbackIdeaScreenEvent()
    data object AttachmentButtonClick : FeedbackIdeaScreenEvent()
    data object SendButtonClick : FeedbackIdeaScreenEvent()
    data object OpenDataProcessingInfo : FeedbackIdeaScreenEvent()
    data object OpenFeedbackHistory : FeedbackIdeaScreenEvent()
    class FeedbackTextChanged(val text: String) : FeedbackIdeaScreenEvent()
    class UserNameChanged(val name: String): FeedbackIdeaScreenEvent()
    class UserEmailChanged(val email: String): FeedbackIdeaScreenEvent()
    /**
     * Every field is nullable, so handlers must cope with missing file data.
     */
    class AddFile(val file: String?, val fileType: String?, val fileName: String?, val size: Long?) : FeedbackIdeaScreenEvent()
    class DeleteFile(val file: String?) : FeedbackIdeaScreenEvent()
}
