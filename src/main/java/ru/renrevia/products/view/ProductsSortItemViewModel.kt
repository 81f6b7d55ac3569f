/*
 * Mirrors the favorites interactor's sort type into LiveData and refreshes it on each sort-stream
 * emission. It also offers a one-shot event to open sorting and a toggle that flips the direction
 * through the same interactor.
 */
package ru.renrevia.products.view

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.utils.extensions.applySchedulers
import io.reactivex.rxkotlin.plusAssign

class ProductsSortItemViewModel(
    private val interactor: FavoritesInteractor,
) : BaseViewModel() {

    val selectedSort = MutableLiveData<SortType>()

    /**
     * This is an alias that returns the very same LiveData as selectedSort, not a copy.
     */
    val sortType get() = selectedSort

    val openSort = SingleLiveEvent<Unit>()

    init {
        selectedSort.setValue(interactor.currentSortType())

        disposable += interactor
            .observeSortChanges()
            .applySchedulers()
            .subscribe(
                { onSortUpdated(it) },
                this::handleError
            )
    }

    fun onSortUpdated(unit: Unit) {
        // Ignores the Unit and re-reads the sort, while postValue lets emissions arrive on any
        // thread.
        selectedSort.postValue(interactor.currentSortType())
    }

    /**
     * Запрашивает открытие сортировки
     */
    fun onSortClick() {
        openSort.call()
    }

    /**
     * Переключить порядок сортировки (возр/убыв)
     */
    fun toggleSortOrder() {
        val currentSort = interactor.currentSortType()
        // SortType.None is left untouched, and any other sort is reapplied with its direction
        // inverted.
        if (currentSort != SortType.None) {
            // Переключаем между убыванием и возрастанием
            interactor.applySortType(currentSort.withAscending(!currentSort.isAscending()))
        }
    }
}
