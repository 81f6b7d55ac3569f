/*
 * Registers which layout renders each item view model in the review-details list. The private
 * constructor plus companion instance gives one shared registry holding two mappings.
 */
package ru.renrevia.screen.productreviewdetails.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.product.presentation.viewmodel.FillerH16ItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel

class ProductReviewDetailsItemViewTypes private constructor() : BaseViewTypes() {
    init {
        addViewType(FillerH16ItemViewModel::class, R.layout.filler_h_16)
        addViewType(
            ReviewItemViewModel::class, R.layout.product_review_item)
    }

    companion object {
        @JvmStatic
        val instance = ProductReviewDetailsItemViewTypes()
    }
}
