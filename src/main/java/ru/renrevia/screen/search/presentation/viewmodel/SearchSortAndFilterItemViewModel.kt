/*
 * Backs the sort-and-filter row of search results. It reads the current sort and the applied
 * filter count from SearchInteractor and refreshes both whenever the interactor reports changed
 * search parameters. Filter visibility is read from remote config once at construction. Sort and
 * filter taps are logged to Analytics and raised as single-shot events for the view, and
 * reverseSort writes the flipped direction back through the interactor.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.SortType
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.search.domain.SearchInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyObservableSchedulers

class SearchSortAndFilterItemViewModel(
    private val searchInteractor: SearchInteractor,
    firebaseConfigInteractor: FirebaseConfigInteractor,
) : BaseViewModel() {

    /**
     * Seeded synchronously so the row has values before the first change notification arrives.
     */
    val sortType = MutableLiveData<SortType>().apply { value = searchInteractor.getSort() }
    val filterCount = MutableLiveData<Int>().apply { value = searchInteractor.getAppliedFilter().size }
    val filterVisible = MutableLiveData<Boolean>()

    init {
        filterVisible.postValue(firebaseConfigInteractor.getFirebaseConfig().searchFilterEnabled)

        disposable += searchInteractor.observeSearchParamsChanged()
            .applyObservableSchedulers()
            .subscribe({
                sortType.postValue(searchInteractor.getSort())
                filterCount.postValue(searchInteractor.getAppliedFilter().size)
            }, ::handleError)
    }

    val openSort = SingleLiveEvent<Unit>()
    fun openSort() {
        Analytics.logEvent(Event.SEARCH_RESULTS_SORT_CLICK)
        openSort.call()
    }
    val openFilter = SingleLiveEvent<Unit>()
    fun openFilter() {
        Analytics.logEvent(Event.SEARCH_RESULTS_FILTER_CLICK)
        openFilter.call()
    }

    /**
     * None has no direction and stays unchanged, yet the event is still logged. A descending sort
     * (desc true) becomes ascending, and the logged direction is asc.
     */
    fun reverseSort() {
        val sort = currentSort()

        if (sort != SortType.None) {
            setSort(sort.new(!sort.desc))
        }

        val direction = if (sort.desc) "asc" else "desc"
        Analytics.logEvent(Event.SEARCH_RESULTS_SORT_ORDER, bundleOf("direction" to direction))
    }

    fun currentSort() = searchInteractor.getSort()

    fun setSort(sortType: SortType) {
        searchInteractor.setSort(sortType)
    }
}
