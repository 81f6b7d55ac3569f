/*
 * Registers which layout shows each row model of the review list: the title model gets the title
 * layout and each review model gets the item layout. A single shared instance exists because the
 * constructor is private.
 */
package ru.renrevia.screen.pharmacyreview.presentation.view

import kotlin.jvm.JvmStatic

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewItemViewModel
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewTitleViewModel

class PharmacyReviewItemViewTypes private constructor() : BaseViewTypes() {

    init {
        this.addViewType(PharmacyReviewTitleViewModel::class, R.layout.review_pharmacy_title)
        this.addViewType(PharmacyReviewItemViewModel::class, R.layout.review_pharmacy_item)
    }

    companion object {

        @JvmStatic
        val instance = PharmacyReviewItemViewTypes()
    }
}
