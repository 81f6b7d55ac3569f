/*
 * Wraps one AutoDestReview as LiveData fields for a review list row. The fields are filled once at
 * construction, with fallback texts for a blank review or a missing owner name, and the creation
 * date is reformatted.
 */
package ru.renrevia.screen.pharmacyreview.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.pharmacyreview.domain.model.AutoDestReview
import ru.renrevia.utils.Utils

class AutoDestReviewItemViewModel(val autoDestReview: AutoDestReview) : BaseViewModel() {
    val review = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val rating = MutableLiveData<Int>()

    init {
        // A null or blank review is replaced by a sentence built from getRatingWords(), so the row
        // always shows some text.
        review.value = if (autoDestReview.review.isNullOrBlank()) {
            "молча поставил оценку «${autoDestReview.getRatingWords()}»."
        } else autoDestReview.review
        // A null owner and a null or empty fio both get the same fixed guest label.
        name.value = if (autoDestReview.owner?.fio.isNullOrEmpty()) "Гость" else autoDestReview.owner?.fio
        date.value = Utils.dateFormatIso8601(
            autoDestReview.created,
            OUT_DATE_FORMAT
        )
        rating.value = autoDestReview.rating
    }

    companion object {
        const val OUT_DATE_FORMAT = "dd MMMM yyyy"
    }
}
