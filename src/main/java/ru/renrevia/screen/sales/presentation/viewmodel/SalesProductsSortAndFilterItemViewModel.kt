/*
 * Mirrors the sales interactor's sort type and filter count into LiveData, seeding both at
 * construction and re-reading them each time the interactor's sort-and-filter stream emits. Sort
 * and filter clicks fire one-shot events, while toggleSortOrder writes a flipped sort straight
 * back to the interactor.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor
import ru.renrevia.utils.extensions.applySchedulers

class SalesProductsSortAndFilterItemViewModel(
    private val salesInteractor: SalesInteractor
) : BaseViewModel() {

    val sortType = MutableLiveData<SortType>().apply {
        value = salesInteractor.sortType
    }

    val filterCount = MutableLiveData<Int>().apply {
        value = salesInteractor.filters.size
    }

    fun toggleSortOrder() {
        // Функция для переключения между возрастанием и убыванием
        val currentSort = salesInteractor.sortType
        // SortType.None is left as it is, so toggling does nothing until a sort is chosen. The
        // sortType LiveData is not set here and changes only when the interactor's stream emits
        // after the write.
        if (currentSort != SortType.None) {
            val newSort = currentSort.withAscending(!currentSort.isAscending())
            salesInteractor.sortType = newSort
        }
    }

    val openSort = SingleLiveEvent<Unit>()

    fun onSortClick() = openSort.call()

    val openFilter = SingleLiveEvent<Unit>()

    fun onFilterClick() = openFilter.call()

    init {
        disposable += salesInteractor.observeSortAndFilter()
            .applySchedulers()
            .subscribe({ refreshSortAndFilter() }, this::handleError)
    }

    private fun refreshSortAndFilter() {
        sortType.postValue(salesInteractor.sortType)
        filterCount.postValue(salesInteractor.filters.size)
    }
}
