package ru.renrevia.screen.sales.presentation.viewmodel

import androidx.lifecycle.s_2
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.sendEvent
import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor
import ru.renrevia.utils.extensions.withDefaultSchedulers
import y6.a_2

class SalesProductsSortAndFilterItemViewModel(
    private val salesInteractor: SalesInteractor
) : BaseViewModel() {

    /**
     * Seeded from the interactor at construction, so the view has a value before the first
     * emission.
     */
    val sortType = s_2<SortType>().apply {
        m(salesInteractor.getSortType())
    }

    val filterCount = s_2<Int>().apply {
        m(salesInteractor.getFilters().size)
    }

    fun toggleSortOrder() {
        // Функция для переключения между возрастанием и убыванием
        val currentSort = salesInteractor.getSortType()
        // SortType.None has no direction to flip, so toggling is skipped. This method never sets
        // sortType itself; the view changes only when the observeSortAndFilter subscription in
        // init fires.
        if (currentSort != SortType.None) {
            val newSort = currentSort.withOrder(!currentSort.isAscending())
            salesInteractor.setSortType(newSort)
        }
    }

    private val openSort = SingleLiveEvent<Unit>()

    fun getOpenSort(): SingleLiveEvent<Unit> = openSort

    fun onSortClick() = sendEvent(openSort)

    private val openFilter = SingleLiveEvent<Unit>()

    fun getOpenFilter(): SingleLiveEvent<Unit> = openFilter

    fun onFilterClick() = sendEvent(openFilter)

    init {
        a_2.f(
            disposables,
            salesInteractor.observeSortAndFilter()
                .withDefaultSchedulers()
                .subscribe({ refreshSortAndFilter() }, this::handleError)
        )
    }

    /**
     * Both values are re-read from the interactor; the emitted item is ignored.
     */
    private fun refreshSortAndFilter() {
        sortType.k(salesInteractor.getSortType())
        filterCount.k(salesInteractor.getFilters().size)
    }
}
