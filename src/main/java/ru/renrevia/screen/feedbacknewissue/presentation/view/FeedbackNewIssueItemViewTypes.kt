/*
 * Pairs the two item kinds of the new-issue file list with their layouts: the add-file tile and an
 * attached file. One instance is created with the companion object, and getInstance always returns
 * it.
 */
package ru.renrevia.screen.feedbacknewissue.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackItemAddFileViewModel
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackItemFileViewModel

class FeedbackNewIssueItemViewTypes : BaseViewTypes() {

    companion object {
        private val instance = FeedbackNewIssueItemViewTypes()
        fun getInstance(): FeedbackNewIssueItemViewTypes = instance
    }

    init {
        addViewType(FeedbackItemAddFileViewModel::class, R.layout.feedback_item_add_file)
        addViewType(FeedbackItemFileViewModel::class, R.layout.feedback_item_file)
    }
}
