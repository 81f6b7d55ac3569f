/*
 * Runs the paged vitamin history list as a state machine held in a BehaviorSubject. One
 * subscription turns each state into LiveData flags and items for the screen, after a 200 ms
 * debounce. A second subscription maps each state to a Single that either waits for a refresh or
 * load-more signal or fetches a page, then pushes the resulting state back into the same subject.
 * Because the subject starts as LoadInitial, the first page loads as soon as the view model is
 * built.
 */
package ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.favorites.presentation.viewmodel.ListItemLoadingViewModel
import ru.renrevia.screen.profilevitaminshistory.domain.ProfVitaminsHistoryInteractor
import ru.renrevia.screen.profilevitaminshistory.domain.model.VitaminLogModel

class ProfileVitaminsHistoryViewModel(
    private val interactor: ProfVitaminsHistoryInteractor
): BaseViewModel() {

    private val refresh = PublishSubject.create<Unit>()
    private val loadMore = PublishSubject.create<Unit>()
    private val state = BehaviorSubject.createDefault<PagedLoadState>(PagedLoadState.LoadInitial())

    val back: SingleLiveEvent<Unit> = SingleLiveEvent()

    val isRefreshing = MutableLiveData<Boolean>()
    val isProgress = MutableLiveData<Boolean>().apply { value = true }
    val isContent = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>().apply { value = false }

    val vitaminsHistoryCount = SingleLiveEvent<Int>()

    val items: MutableLiveData<List<BaseViewModel>> = MutableLiveData()

    init {
        // Skips repeated states and states replaced within 200 ms, so a brief LoadMore or
        // Refreshing that is quickly followed by Idle may never reach the UI.
        disposable += state.distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    isContent.postValue(it is PagedLoadState.Content)
                    isError.postValue(it is PagedLoadState.Error)
                    isRefreshing.postValue(it is PagedLoadState.Content.Refreshing)

                    // Example: Idle with 30 items and nextPage 1 gives 30 == 1 * 30, so a loading
                    // row is added; 45 items with nextPage 2 adds none.
                    if (it is PagedLoadState.Content.Idle) {
                        isEmpty.postValue(it.items.isEmpty())

                        // A full last page means more may follow, so a loading item is appended
                        items.postValue(if (it.items.isEmpty() || it.items.size != (it.nextPage * PAGE_SIZE))
                            it.items
                        else
                            it.items + ListItemLoadingViewModel()
                        )
                    }

                    val isProgress = it is PagedLoadState.LoadInitial

                    // Idle leaves isProgress untouched; onListSubmit clears it once the list has
                    // been submitted.
                    if (it !is PagedLoadState.Content.Idle) {
                        this.isProgress.postValue(isProgress)
                    }
                },
                Consumer(this::handleError)
            )

        // Forms a feedback loop: each emitted state is mapped to its next step, and the result
        // goes back into state. switchMap drops the pending step when a newer state arrives.
        disposable += state.distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap { oldState ->
                when (oldState) {
                    is PagedLoadState.LoadInitial -> loadInitial(oldState)
                    is PagedLoadState.Error -> subscribeErrorState(oldState)
                    is PagedLoadState.Content.Idle -> subscribeIdle(oldState)
                    is PagedLoadState.Content.Refreshing -> loadInitial(oldState)
                    is PagedLoadState.Content.LoadMore -> subscribeLoadMore(oldState)
                }.toObservable()
            }.subscribe(
                Consumer { state.onNext(it) },
                Consumer(::handleError)
            )
    }

    private fun createItem(vitaminLog: VitaminLogModel): VitaminsHistoryItemViewModel {
        return VitaminsHistoryItemViewModel(vitaminLog)
    }

    /**
     * A null count is ignored and posts nothing.
     */
    fun setHistoryVitamins(hVitaminCount: Int?) {
        hVitaminCount?.let {
            vitaminsHistoryCount.postValue(it)
        }
    }

    fun onListSubmit() {
        isProgress.postValue(false)
    }

    /**
     * Always requests page 0. Success replaces all items and sets nextPage to 1. Failure reports
     * the error and keeps the old nextPage inside Error.
     */
    fun loadInitial(oldState: PagedLoadState): Single<PagedLoadState> = interactor.getProfVitaminsHistory(0, ProfileVitaminsHistoryViewModel.PAGE_SIZE)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .map<PagedLoadState> {
                val items = it.map { item -> createItem(item) }
                PagedLoadState.Content.Idle(items, 1)
            }
            .onErrorReturn {
                handleError(it)
                PagedLoadState.Error(oldState.nextPage)
            }

    /**
     * Only a refresh leaves the Error state, restarting from LoadInitial; loadMore signals are not
     * listened to here.
     */
    private fun subscribeErrorState(oldState: PagedLoadState) = refresh.map { PagedLoadState.LoadInitial(0) }
        .firstOrError()

    /**
     * Waits for whichever of refresh or loadMore comes first. Refreshing keeps the current items
     * so the list stays filled while page 0 reloads.
     */
    private fun subscribeIdle(oldState: PagedLoadState.Content) = Observable.merge(
        refresh.map { PagedLoadState.Content.Refreshing(oldState.items, 0) },
        loadMore.map { PagedLoadState.Content.LoadMore(oldState.items, oldState.nextPage) }
    ).firstOrError()

    /**
     * Fewer items than nextPage * PAGE_SIZE means the last page was short, so nothing is fetched
     * and Idle returns. Example: 30 items with nextPage 1 fetches page 1, appends it and sets
     * nextPage to 2.
     */
    private fun subscribeLoadMore(oldState: PagedLoadState.Content): Single<PagedLoadState> = if (oldState.items.size < (oldState.nextPage * PAGE_SIZE)) {
        Single.just<PagedLoadState>(PagedLoadState.Content.Idle(oldState.items, oldState.nextPage))
    } else {
        interactor.getProfVitaminsHistory(oldState.nextPage, ProfileVitaminsHistoryViewModel.PAGE_SIZE)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .map<PagedLoadState> {
                val items = it.map { item ->
                    createItem(item)
                }

                PagedLoadState.Content.Idle(oldState.items + items, oldState.nextPage + 1)
            }
            .onErrorReturn {
                handleError(it)
                PagedLoadState.Error(oldState.nextPage)
            }
    }

    fun back() {
        back.postValue(Unit)
    }

    fun loadMore() {
        loadMore.onNext(Unit)
    }

    fun refresh() {
        refresh.onNext(Unit)
        // Shows the refresh indicator at once, without waiting for the debounced state chain.
        isRefreshing.postValue(true)
    }

    companion object {
        /**
         * Serves both as the request size and as the full-page test for showing the loading row
         * and for fetching more.
         */
        const val PAGE_SIZE = 30
    }
}
