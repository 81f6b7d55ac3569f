/*
 * Loads charity records on creation and on each refresh request, and turns them into the screen's
 * row list: an actions row, a fund row, a "most active" title row and, while the title is
 * expanded, one row per record. Refresh requests pass through a PublishSubject into flatMapMaybe,
 * so each request starts one load. A failed load is handled inside the inner chain and then
 * dropped, which keeps the outer stream alive for later refreshes. The title's isExpand value adds
 * or removes the member rows in the current list without reloading.
 */
package ru.renrevia.screen.charity.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.emit
import ru.renrevia.screen.charity.domain.interactor.CharityInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.utils.extensions.applySchedulers

class CharityViewModel(
    private val charityInteractor: CharityInteractor,
    profInteractor: ProfInteractor
) : BaseViewModel() {

    /**
     * startWith(Unit) below also pushes one value at creation, so the first load needs no call to
     * refresh().
     */
    private val refresh = PublishSubject.create<Unit>()

    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts true so progress shows until the first load succeeds or fails.
     */
    val isProgress = MutableLiveData<Boolean>().apply { value = true }

    val items = MutableLiveData<List<BaseViewModel>>()
    val backEvent = SingleLiveEvent<Unit>()

    val charityActionsViewModel = CharityActionsItemViewModel(
        charityInteractor, profInteractor
    )
    private val charityFundItemViewModel = CharityFundItemViewModel()
    private val charityMostActiveTitleViewModel = CharityMostActiveTitleViewModel().apply {
        // The view model itself is passed as the lifecycle owner, so the observer is tied to the
        // view model's lifecycle.
        isExpand.observe(this@CharityViewModel, Observer {
            updateTopMembersVisibility(it)
        })
    }

    /**
     * Member rows from the last successful load, kept so expanding or collapsing can reuse them
     * without reloading.
     */
    private val topCharityMembers = arrayListOf<BaseViewModel>()

    init {
        // onErrorComplete turns a failed load into an empty Maybe, so the error never reaches the
        // outer subscribe and later refreshes still run.
        disposable += refresh.startWith(Unit)
            .flatMapMaybe {
                charityInteractor.loadRecords().applySchedulers()
                    .doOnError {
                        isRefreshing.postValue(false)
                        isProgress.postValue(false)
                        handleError(it)
                    }
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribe({ list ->
                isRefreshing.postValue(false)
                isProgress.postValue(false)
                // Cleared before refilling so repeated loads do not stack duplicate members.
                topCharityMembers.clear()
                // Records without a name are shown as a guest
                topCharityMembers.addAll(list.map {
                    CharityMostActiveItemViewModel(it.fio ?: "Гость", it.vitamins)
                })
                val newItems = mutableListOf<BaseViewModel>(
                    charityActionsViewModel,
                    charityFundItemViewModel,
                    charityMostActiveTitleViewModel
                )
                // A null isExpand counts as collapsed, so members are appended only after the
                // title reports true.
                if (charityMostActiveTitleViewModel.isExpand.value == true) {
                    newItems.addAll(topCharityMembers)
                }
                items.postValue(newItems)
            }, {
                isRefreshing.postValue(false)
                isProgress.postValue(false)
                handleError(it)
            })
    }

    fun refresh() {
        refresh.onNext(Unit)
        charityActionsViewModel.reset()
    }

    /**
     * Showing appends the cached members to the current rows, and hiding drops every
     * CharityMostActiveItemViewModel; for example, 3 base rows and 4 members give 7 rows when
     * shown and 3 when hidden.
     */
    private fun updateTopMembersVisibility(isShow: Boolean) {
        items.postValue(
            if (isShow) {
                items.value.orEmpty() + topCharityMembers
            } else {
                items.value.orEmpty().filter {
                    it !is CharityMostActiveItemViewModel
                }
            }
        )
    }

    /**
     * SingleLiveEvent delivers each back request once.
     */
    fun onBackPressed() = backEvent.emit()
}
