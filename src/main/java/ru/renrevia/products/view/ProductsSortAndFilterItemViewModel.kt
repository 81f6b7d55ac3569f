/*
 * Mirrors the filter interactor's current sort type and selected-filter count into LiveData for a
 * sort-and-filter bar. Both values are re-read at construction and on each change emission, and
 * the class exposes one-shot open events plus a sort-direction toggle.
 */
package ru.renrevia.products.view

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.SortType
import ru.renrevia.utils.extensions.applySchedulers
import io.reactivex.rxkotlin.plusAssign

class ProductsSortAndFilterItemViewModel(
        private val filterInteractor: FilterInteractor,
): BaseViewModel() {
    
    val sortType = MutableLiveData<SortType>()
    val filterCount = MutableLiveData<Int>()
    
    val openSort = SingleLiveEvent<Unit>()
    val openFilter = SingleLiveEvent<Unit>()

    init {
        // setValue needs the main thread, and seeding here gives observers values before any
        // emission arrives.
        sortType.setValue(filterInteractor.currentSortType())
        filterCount.setValue(filterInteractor.selectedFilters().size)

        disposable += filterInteractor.observeFilterChanges().applySchedulers().subscribe(
                { onFilterUpdated(it) },
                this::handleError
        )
    }

    private fun onFilterUpdated(filters: Unit) {
        // The emitted Unit carries no data, and postValue allows the update to be delivered off
        // the main thread.
        sortType.postValue(filterInteractor.currentSortType())
        filterCount.postValue(filterInteractor.selectedFilters().size)
    }

    fun onFilterClick() {
        openFilter.call()
    }
    
    fun onSortClick() {
        openSort.call()
    }

    fun toggleSortOrder() {
        val currentSort = filterInteractor.currentSortType()
        // SortType.None has no direction, so toggling it does nothing. Otherwise, for example, an
        // ascending sort is reapplied as descending.
        if (currentSort != SortType.None) {
            // Переключаем между убыванием и возрастанием
            val newSort = currentSort.withAscending(!currentSort.isAscending())
            filterInteractor.applySortType(newSort)
        }
    }
}
