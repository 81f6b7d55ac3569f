/*
 * List item showing the review count from Statistics and exposing a click event that click()
 * fires. The count is paired with the reviews_count plural resource so the view can pick the right
 * word form. Any two instances count as the same item, and content matches when the statistics are
 * equal.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call
import ru.renrevia.products.domain.model.Statistics

class ReviewStatisticsItemViewModel(val statistics: Statistics) : BaseViewModel(), Diffable {

    val reviewTextResIdAndAmount = MutableLiveData<Pair<Int, Int>>()
    val click = SingleLiveEvent<Unit>()

    init {
        // Set with value rather than postValue, so it can be read right after construction.
        reviewTextResIdAndAmount.value = R.plurals.reviews_count to statistics.count
    }

    fun click() {
        click.call()
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is ReviewStatisticsItemViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return when (other is ReviewStatisticsItemViewModel) {
            false -> false
            true -> statistics == other.statistics
        }
    }
}
