/*
 * Runs a paged feedback history list as a state machine kept in a BehaviorSubject. The first
 * subscription maps each new distinct state to a Single that either waits for a refresh or
 * loadMore event or calls the interactor, then pushes the resulting state back into the same
 * subject. The second subscription waits 200 ms for states to settle, then sets the LiveData flags
 * and the item list on the main thread. Start is Loading when a profile is saved and an empty Idle
 * otherwise. A click on a category arms a refresh that onResume carries out.
 */
package ru.renrevia.screen.feedback.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor
import ru.renrevia.screen.feedback.domain.model.FeedbackHistoryItem
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.utils.extensions.applySingleSchedulers

class FeedbackViewModel(
    private val interactor: FeedbackInteractor,
    profInteractor: ProfInteractor
) : BaseViewModel() {

    companion object {
        /**
         * listScrolled asks for the next page once visibleItemCount + lastVisibleItemPosition + 5
         * reaches totalItemCount.
         */
        private const val VISIBLE_THRESHOLD: Int = 5
        private const val INCREMENT = 1
        /**
         * With INCREMENT, a first load or refresh fetches page 0 and records nextPage 1, and each
         * successful load-more adds 1.
         */
        private const val DEFAULT_PAGE = 0
        const val CATEGORY_QUESTION: String = "Question"
        const val CATEGORY_IDEA: String = "Idea"
        const val CATEGORY_ERROR: String = "Error"
    }

    /**
     * Every Content subclass carries the rows built so far and the page that the next load-more
     * fetches.
     */
    sealed class FeedbackListState {
        object Loading : FeedbackListState()

        sealed class Content : FeedbackListState() {
            abstract val items: List<BaseViewModel>
            abstract val nextPage: Int

            class Idle(
                override val items: List<BaseViewModel>,
                override val nextPage: Int = 1
            ) : Content()

            class Refreshing(
                override val items: List<BaseViewModel>,
                override val nextPage: Int = 1
            ) : Content()

            class LoadMore(
                override val items: List<BaseViewModel>,
                override val nextPage: Int
            ) : Content()
        }

        object Error : FeedbackListState()
    }

    /**
     * distinctUntilChanged compares states with equals. Loading and Error are objects, so emitting
     * one twice in a row is dropped. The Content classes are plain classes, so each new instance
     * passes even with the same data.
     */
    private val state: BehaviorSubject<FeedbackListState> = BehaviorSubject.create()
    /**
     * Both are PublishSubjects, so an event fires only a state that is listening at that moment.
     * For example, a loadMore during Refreshing is lost.
     */
    private val refresh: PublishSubject<Unit> = PublishSubject.create()
    private val loadMore: PublishSubject<Unit> = PublishSubject.create()

    val back: SingleLiveEvent<Unit> = SingleLiveEvent()
    val isContent: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        .apply { value = false }
    val isRefreshing = MutableLiveData<Boolean>()
    val isProgress = MutableLiveData<Boolean>().apply { value = false }
    val isAuthed = MutableLiveData<Boolean>()
    val dialogClick: SingleLiveEvent<String> =
        SingleLiveEvent()

    val items: MutableLiveData<List<BaseViewModel>> = MutableLiveData()

    fun back() {
        back.postValue(Unit)
    }

    val feedbackCategories = FeedbackCategoriesViewModel()
    private val feedbackListTitleHistoryItem =
        FeedbackListTitleItemViewModel("История").apply {
            // Emits a new Idle with the same data, which passes distinctUntilChanged so the list
            // is rebuilt with or without history rows. In any other state the toggle waits for the
            // next Idle to be rendered.
            isExpanded.observe(this@FeedbackViewModel) {
                if (it != null) {
                    val curState = state.value
                    if (curState is FeedbackListState.Content.Idle) {
                        state.onNext(
                            FeedbackListState.Content.Idle(
                                curState.items,
                                curState.nextPage
                            )
                        )
                    }
                }
            }
        }
    /**
     * Set by a category click and cleared by onResume, which then refreshes.
     */
    var refreshPending = false

    init {
        val isAuthed = profInteractor.isProfSaved()
        this.isAuthed.postValue(isAuthed)
        // Each state waits for the event that leads to the next state
        disposable += state.distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap {
                // Each branch yields exactly one next state. switchMap drops the wait of the
                // previous state once a new one arrives.
                when {
                    it == FeedbackListState.Loading -> loadInitial()
                    it == FeedbackListState.Error -> subscribeErrorState()
                    it is FeedbackListState.Content.Idle -> subscribeIdle(it)
                    it is FeedbackListState.Content.Refreshing -> subscribeRefreshing(it)
                    it is FeedbackListState.Content.LoadMore -> subscribeLoadMore(it)
                    else -> throw NoWhenBranchMatchedException()
                }.toObservable()
            }.subscribe({ state.onNext(it) }, this::handleError)

        // Several states emitted within 200 ms collapse into the last one, so a quick Refreshing
        // followed by Idle may render only the Idle.
        disposable += state.distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isContent.postValue(it is FeedbackListState.Content)
                isError.postValue(it is FeedbackListState.Error)
                isRefreshing.postValue(it is FeedbackListState.Content.Refreshing)
                isProgress.postValue(it is FeedbackListState.Loading)

                when (it) {
                    is FeedbackListState.Content.Idle -> {
                        // The categories block always comes first. The history title appears only
                        // when rows exist, and the rows only when the title is expanded. For
                        // example, 3 rows collapsed gives [categories, title], and expanded gives
                        // five entries.
                        items.postValue(if (it.items.isNotEmpty() && feedbackListTitleHistoryItem.isExpanded.value == true)
                            listOf(feedbackCategories)
                                .plus(feedbackListTitleHistoryItem)
                                .plus(it.items)
                        else
                            if (it.items.isNotEmpty())
                                listOf(feedbackCategories)
                                    .plus(feedbackListTitleHistoryItem)
                            else listOf(feedbackCategories))
                    }
                    else -> {}
                }
            }, this::handleError)

        // An unauthenticated user starts in Idle with no rows, so only the categories block is
        // shown and nothing is fetched.
        state.onNext(if (isAuthed) FeedbackListState.Loading else FeedbackListState.Content.Idle(
            emptyList()
        ))

        feedbackCategories.clickWatcher.observe(this) { refreshPending = true }
    }

    /**
     * The flag is set at once, even if the current state ignores the event (Loading, Refreshing,
     * LoadMore). It falls back only when the next state is rendered.
     */
    fun refresh() {
        refresh.onNext(Unit)
        isRefreshing.postValue(true)
    }

    private fun loadInitial(): Single<FeedbackListState> =
        interactor.getFeedbackList(DEFAULT_PAGE)
            .applySingleSchedulers()
            .map { FeedbackListState.Content.Idle(items = it.map(::createItem), nextPage = DEFAULT_PAGE + INCREMENT) as FeedbackListState }
            .onErrorReturn {
                handleError(it)
                FeedbackListState.Error
            }

    /**
     * Stays in Error until the first refresh, then starts the load over as Loading.
     */
    private fun subscribeErrorState(): Single<FeedbackListState> =
        refresh
            .map { FeedbackListState.Loading as FeedbackListState }
            .firstOrError()

    /**
     * Whichever event comes first decides the next state. Without auth, refresh gives a new Idle
     * with the same data, which re-renders and clears the refreshing flag instead of fetching.
     */
    private fun subscribeIdle(oldState: FeedbackListState.Content): Single<FeedbackListState> =
        Observable
            .merge(
                refresh.map {
                    (if (isAuthed.value == true) FeedbackListState.Content.Refreshing(
                        items = oldState.items,
                        nextPage = oldState.nextPage
                    )
                    else FeedbackListState.Content.Idle(
                        items = oldState.items,
                        nextPage = oldState.nextPage
                    )) as FeedbackListState
                },
                loadMore.map {
                    FeedbackListState.Content.LoadMore(
                        items = oldState.items,
                        nextPage = oldState.nextPage
                    ) as FeedbackListState
                }
            )
            .firstOrError()

    /**
     * On success page 0 replaces all rows. On failure the old rows and page stay, and the state
     * returns to Idle.
     */
    private fun subscribeRefreshing(oldState: FeedbackListState.Content): Single<FeedbackListState> =
        interactor.getFeedbackList(DEFAULT_PAGE)
            .applySingleSchedulers()
            .map { FeedbackListState.Content.Idle(items = it.map(::createItem), nextPage = DEFAULT_PAGE + INCREMENT) as FeedbackListState }
            .onErrorReturn {
                handleError(it)
                FeedbackListState.Content.Idle(
                    items = oldState.items,
                    nextPage = oldState.nextPage
                )
            }

    /**
     * On success the new rows are appended. For example, 10 rows at nextPage 2 plus 5 fetched
     * gives 15 rows and nextPage 3. On failure nextPage stays, so the next scroll asks for the
     * same page again.
     */
    private fun subscribeLoadMore(oldState: FeedbackListState.Content): Single<FeedbackListState> =
        interactor.getFeedbackList(oldState.nextPage)
            .applySingleSchedulers()
            .map {
                FeedbackListState.Content.Idle(
                    items = oldState.items + it.map(::createItem),
                    nextPage = oldState.nextPage + INCREMENT
                ) as FeedbackListState
            }
            .onErrorReturn {
                handleError(it)
                FeedbackListState.Content.Idle(
                    items = oldState.items,
                    nextPage = oldState.nextPage
                )
            }
            .observeOn(Schedulers.computation())

    /**
     * Example: 10 visible, last visible at 20, and 5 threshold give 35. With 35 total this fires,
     * and with 36 it does not. The event has an effect only while the state is Idle.
     */
    fun listScrolled(visibleItemCount: Int, lastVisibleItemPosition: Int, totalItemCount: Int) =
        if (visibleItemCount + lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) loadMore.onNext(
            Unit
        )
        else Unit

    /**
     * A click on a row posts that entry's uid to dialogClick.
     */
    private fun createItem(data: FeedbackHistoryItem) = FeedbackHistoryItemViewModel(
        data
    ).apply { click.observe(this@FeedbackViewModel) { dialogClick.postValue(data.uid) } }

    /**
     * Consumes the pending flag before refreshing, so each category click causes at most one
     * refresh on return.
     */
    fun onResume() { if (refreshPending) {
        refreshPending = false
        refresh()
    } }
}
