/*
 * Registers which layout renders each feedback list item, keyed by the item view model's class, in
 * one shared instance.
 */
package ru.renrevia.screen.feedback.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackCategoriesViewModel
import ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackHistoryItemViewModel
import ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackListTitleItemViewModel

class FeedbackItemViewTypes private constructor() : BaseViewTypes() {
    companion object {
        /**
         * The private constructor makes this the only instance, so the registrations below run
         * once.
         */
        @JvmStatic
        val instance = FeedbackItemViewTypes()
    }

    /**
     * List items of any other class get no layout from this registry.
     */
    init {
        addViewType(FeedbackHistoryItemViewModel::class, R.layout.feedback_history_item)
        addViewType(FeedbackCategoriesViewModel::class, R.layout.feedback_category_item)
        addViewType(FeedbackListTitleItemViewModel::class, R.layout.feedback_list_title_item)
    }
}
