/*
 * Every input the feedback help screen can report: edits to name, email and text, tone and order
 * choices, adding or removing a file, and taps for sending, going back, history, data-processing
 * info and attachments.
 */
package ru.renrevia.domain.feedback.models.feedbackhelp

import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType

import kotlin.Pair
import ru.renrevia.data.feedback.model.ResponseToneEnum

/**
 * События экрана обратной связи
 */
sealed class FeedbackHelpScreenEvent {
    class UserNameChanged(val name: String) : FeedbackHelpScreenEvent()
    class UserEmailChanged(val email : String) : FeedbackHelpScreenEvent()
    class FeedbackTextChanged(val text: String) : FeedbackHelpScreenEvent()
    class ResponseToneSelected(val responseTone: ResponseToneEnum) : FeedbackHelpScreenEvent()
    /**
     * The pair ties the chosen order's info to its SelectedOrderType.
     */
    class SelectOrderClick(val selectedOrderInfo: Pair<SelectedOrderType, FeedbackOrderInfo>) : FeedbackHelpScreenEvent()
    /**
     * Every field is nullable, so a handler must cope with any of them missing.
     */
    class AddFile(
        val file: String?,
        val fileType: String?,
        val fileName: String?,
        val size: Long?,
    ) : FeedbackHelpScreenEvent()
    class DeleteFile(val file: String?) : FeedbackHelpScreenEvent()
    data object ChooseOrderClick : FeedbackHelpScreenEvent()
    data object SendButtonClick : FeedbackHelpScreenEvent()
    data object OnBackClick : FeedbackHelpScreenEvent()
    data object OpenFeedbackHistory : FeedbackHelpScreenEvent()
    data object OpenDataProcessingInfo : FeedbackHelpScreenEvent()
    data object AttachmentButtonClick : FeedbackHelpScreenEvent()
    data object CloseSelectOrderBottomSheet : FeedbackHelpScreenEvent()
}
