/*
 * Registers which layout each review list item model uses. A single shared instance maps the title
 * model and the item model to their layouts when it is created.
 */
package ru.renrevia.screen.pharmacyreview.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewItemViewModel
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewTitleViewModel

class AutoDestReviewItemViewTypes private constructor(): BaseViewTypes() {
    companion object {
        @JvmStatic
        val instance = AutoDestReviewItemViewTypes()
    }

    init {
        addViewType(AutoDestReviewTitleViewModel::class, R.layout.review_auto_dest_title)
        addViewType(AutoDestReviewItemViewModel::class, R.layout.review_auto_dest_item)
    }
}
