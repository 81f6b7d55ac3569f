/*
 * Wraps one review for a list row: the text, author name, rating and date are each put into
 * LiveData once, at construction. The date is converted from the PATTERN_FORMAT layout to the
 * OUT_DATE_FORMAT layout.
 */
package ru.renrevia.screen.pharmacyreview.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.pharmacyreview.domain.model.PharmacyReview
import ru.renrevia.utils.Utils

class PharmacyReviewItemViewModel(
        private val pharmacyReview: PharmacyReview
) : BaseViewModel() {

    val review = MutableLiveData<String>().apply { value = pharmacyReview.review }

    val name = MutableLiveData<String>().apply { value = pharmacyReview.name }

    val date = MutableLiveData<String>().apply { value = getFormatDate(pharmacyReview.date) }

    val rating = MutableLiveData<Int>().apply { value = pharmacyReview.rating }

    /**
     * The result of Utils.dateFormatOrRaw becomes an empty string when it is null, so date never
     * holds null.
     */
    private fun getFormatDate(date: String) =
            Utils.dateFormatOrRaw(date, OUT_DATE_FORMAT, PATTERN_FORMAT) ?: ""

    companion object {

        const val OUT_DATE_FORMAT = "dd MMMM yyyy"

        const val PATTERN_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
