/*
 * Maps each message view model class to its list item layout: own messages to the own-item layout
 * and answers to the answer-item layout. The constructor is private, so instance is the single
 * registry, filled once in init.
 */
package ru.renrevia.screen.feedbackdialog.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogMessageAnswerViewModel
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogMessageOwnViewModel

class FeedbackDialogItemViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(FeedbackDialogMessageOwnViewModel::class, R.layout.feedback_dialog_message_own_item)
        addViewType(FeedbackDialogMessageAnswerViewModel::class, R.layout.feedback_dialog_message_answer_item)
    }

    companion object {
        @JvmStatic
        val instance = FeedbackDialogItemViewTypes()
    }
}
