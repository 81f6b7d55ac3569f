/*
 * Header row for the review section, holding an isShowAll flag and an event that allClick() fires.
 * Any two instances count as the same item. Content compares the current isShowAll values, so
 * changing the LiveData after construction changes the outcome.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call

class ReviewTitleItemViewModel(isShowAll: Boolean) : BaseViewModel(), Diffable {

    val isShowAll = MutableLiveData<Boolean>()
    val allClick = SingleLiveEvent<Unit>()

    init {
        this.isShowAll.value = isShowAll
    }

    fun allClick() {
        allClick.call()
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is ReviewTitleItemViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is ReviewTitleItemViewModel && isShowAll.value == other.isShowAll.value
    }

}
