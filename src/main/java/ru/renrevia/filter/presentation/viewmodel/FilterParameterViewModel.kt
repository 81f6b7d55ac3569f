/*
 * Drives a filter-parameter screen. getFilters first shows the saved selections (clear/confirm
 * flags and an offer count), then subscribes to a refresh stream that fetches the filter for this
 * screen and category on an IO thread. Each fetched parameter becomes an item view model carrying
 * its saved values, and item clicks are relayed through filterClick. A back click clears the
 * stored parameters before emitting backEvent. refresh() re-runs the fetch, and
 * clearFilterParameters() wipes storage and reloads the current category.
 */
package ru.renrevia.filter.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.Resolution
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.data.FilterState
import ru.renrevia.base.rx
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.model.FilterParamInDb
import ru.renrevia.filter.domain.model.FilterParameter
import ru.renrevia.filter.domain.model.FilterValue
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.putValue

class FilterParameterViewModel(
    private val screen: String,
    private val interactor: FilterInteractor
) : BaseViewModel() {
    var currentCategory: String? = null
    private val refresh = PublishSubject.create<Unit>()
    val items = MutableLiveData<List<FilterParameterItemViewModel>>()
    val filterClick = SingleLiveEvent<FilterParameter>()
    val showClear = MutableLiveData<Boolean>().putValue(false)
    val showConfirm = MutableLiveData<Boolean>().putValue(false)
    init { isError.putValue(false) }
    val isProgress = MutableLiveData<Boolean>().putValue(true)
    val backEvent = SingleLiveEvent<Unit>()
    val backClick = SingleLiveEvent<Unit>()
    val confirm = SingleLiveEvent<Unit>()
    val openBranchSelectEvent = SingleLiveEvent<Unit>()
    val offers = MutableLiveData<Int>()
    var currentFilter = ArrayList<FilterParameter>()
    /**
     * Setting a new subscription here disposes the previous one, so repeated getFilters calls
     * never leave two fetch streams alive.
     */
    private val filterDisposable = SerialDisposable()

    init {
        disposable += filterDisposable
        disposable += backClick.rx(this)
            .doOnNext {
                // Storage is cleared in doOnNext, before backEvent fires, so anything reacting to
                // backEvent already sees the saved parameters gone.
                interactor.clearFilterParameters()
            }
            .subscribe {
                backEvent.call()
            }
    }

    fun getFilters(category: String) {
        currentCategory = category
        // savedFilter is read once and captured. Later refresh emissions reapply these selections,
        // not ones saved afterwards.
        val savedFilter = interactor.getFilterParameters()
        // Runs before the fetch, so the offer count uses currentFilter from the previous load. On
        // the first load currentFilter is empty, and the count posted is null.
        updateUI(savedFilter)
        val filterState = FilterState(
            categories = listOf(category),
            attributes = savedFilter.map { it.code to it.values }
                .toMap()
        )
        // startWith(Unit) triggers one fetch immediately, and each refresh() emission triggers
        // another with the same filterState.
        filterDisposable.set(refresh.startWith(Unit).flatMapSingle {
            interactor.getFilter(screen, filterState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
            .subscribe { res ->
                isProgress.postValue(false)
                when {
                    res is Resolution.Success -> {
                        isError.postValue(false)
                        currentFilter.clear()
                        currentFilter.addAll(res.value)
                        items.postValue(res.value
                            .map { filterParameter ->
                                val values = savedFilter
                                    .find { it.code == filterParameter.code }
                                    ?.values
                                createVm(filterParameter, values)
                            }
                            .toList()
                        )

                    }
                    res is Resolution.Error -> {
                        // A missing-branch error additionally asks the UI to open branch
                        // selection, besides flagging the error.
                        if (res.isBranchNotFound()) openBranchSelectEvent.call()
                        isError.postValue(true)
                    }
                }
            })
    }

    private fun updateUI(savedFilter: List<FilterParamInDb>) {
        showConfirm.postValue(savedFilter.isNotEmpty())
        showClear.postValue(savedFilter.isNotEmpty())
        // Example: the last saved code is "price" with values [a, b], and statistics hold a as
        // Countable 3, b as Countable 5 and c as Countable 2. Filtering keeps a and b, and the sum
        // posted is 8. Non-countable values are dropped.
        if (savedFilter.isNotEmpty()) {
            // Sum of offers for the selected countable values of the last chosen parameter
            offers.postValue(
                currentFilter.find { it.code == savedFilter.last().code }?.statistics?.values?.filter { filterValue -> savedFilter.last().values.contains(filterValue.code) }
                    ?.filter { it is FilterValue.Countable }?.sumBy { (it as FilterValue.Countable).count })
        }
    }

    fun clearFilterParameters() {
        interactor.clearFilterParameters()
        // Reloads only when getFilters has set a category before.
        currentCategory?.let { getFilters(it) }
    }

    private fun createVm(item: FilterParameter, selected: List<String>?) = FilterParameterItemViewModel(
        filterParameter = item,
        selected = selected
    )
        .also {
            // Observed with this view model as lifecycle owner, so each item click is forwarded
            // with its own parameter.
            it.click.observe(this@FilterParameterViewModel, Observer {
                filterClick.postValue(item)
            })
        }

    fun backClick() {
        backClick.call()
    }

    fun confirm() {
        Analytics.logEvent(Event.FILTERS_SHOW_OFFERS_CLICK)
        confirm.call()
    }

    fun refresh() {
        // If getFilters has not subscribed yet, this emission reaches no one and the progress flag
        // stays true.
        refresh.onNext(Unit)
        isProgress.postValue(true)
    }
}
