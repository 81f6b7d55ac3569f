/*
 * Maps FeedbackDialogItemFileViewModel items to the feedback_item_dialog_file layout. It shares
 * one instance that is created when the companion object loads, and getInstance always returns
 * that same object.
 */
package ru.renrevia.screen.feedbackdialog.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogItemFileViewModel

class FeedbackDialogOwnMessageItemViewTypes : BaseViewTypes() {
    companion object {
        private val instance = FeedbackDialogOwnMessageItemViewTypes()
        fun getInstance() = instance
    }

    init {
        addViewType(FeedbackDialogItemFileViewModel::class, R.layout.feedback_item_dialog_file)
    }
}
