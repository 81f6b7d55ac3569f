/*
 * Drives the paged action list screen as a state machine kept in one BehaviorSubject. Each state's
 * source emits the next state, which is fed back into the same subject. A second subscription
 * debounces the states and turns them into LiveData flags and the item list. refresh and loadMore
 * push signals that only the Idle or Error sources listen to. Each created item's open event is
 * observed with this view model as owner until a later Idle list no longer contains that item.
 */
package ru.renrevia.screen.action.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.TimeUnit
import ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.action.domain.interactor.ActionListInteractor
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.utils.putValue

class AllActionsRootViewModel(
    private val interactor: ActionListInteractor
) : BaseViewModel() {

    companion object {
        /**
         * DEFAULT_PAGE is the page fetched on initial load and on refresh, and INCREMENT is added
         * to the last loaded page for load more.
         */
        const val DEFAULT_PAGE = 0
        const val INCREMENT = 1
    }

    /**
     * Starts as Loading, so subscribing in init triggers loadInitial at once.
     */
    private val state = BehaviorSubject.createDefault<ArticleListState>(ArticleListState.Loading)

    /**
     * Signals sent while no Idle or Error source is subscribed, as during Loading, Refreshing or
     * LoadMore, reach no one and are lost.
     */
    private val refreshSubject = PublishSubject.create<Unit>()
    private val loadMoreSubject = PublishSubject.create<Unit>()

    val items: MutableLiveData<List<ArticleItemViewModel>> = MutableLiveData()

    /**
     * Tracks every created item instance that still has an observer, keyed by identity rather than
     * equals.
     */
    private val observedItems: MutableSet<ArticleItemViewModel> =
        Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap<ArticleItemViewModel, Boolean>()))

    val isContent = MutableLiveData<Boolean>().putValue(false)
    val isRefreshing = MutableLiveData<Boolean>().putValue(false)
    val isProgress = MutableLiveData<Boolean>().putValue(true)

    val openPromotion = SingleLiveEvent<Action>()

    val backEvent = SingleLiveEvent<Unit>()


    init {
        // Each state subscribes to the source that produces the next state
        disposable += state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap { oldState ->
                val single = when (oldState) {
                    ArticleListState.Loading -> loadInitial()
                    ArticleListState.Error -> subscribeErrorState()
                    is ArticleListState.Content.Idle -> subscribeIdle(oldState)
                    is ArticleListState.Content.Refreshing -> subscribeRefreshing(oldState)
                    is ArticleListState.Content.LoadMore -> subscribeLoadMore(oldState)
                }
                // switchMap disposes the previous state's source whenever a new state arrives, and
                // the result feeds back through state::onNext.
                single.toObservable()
            }
            .subscribe(state::onNext, ::handleError)

        // With the 200 ms debounce, only the last state of a burst reaches the UI; a Refreshing
        // followed by Idle within 200 ms posts only Idle.
        disposable += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                isContent.postValue(state is ArticleListState.Content)
                isError.postValue(state is ArticleListState.Error)
                isRefreshing.postValue(state is ArticleListState.Content.Refreshing)
                isProgress.postValue(state is ArticleListState.Loading)

                if (state is ArticleListState.Content.Idle) {
                    items.postValue(state.items)
                    releaseReplacedItems(state)
                }
            }, ::handleError)
    }

    /**
     * Refetches page 0 and replaces the whole list. On failure it returns a fresh Idle with the
     * old items and page, so the machine goes back to waiting.
     */
    private fun subscribeRefreshing(oldState: ArticleListState.Content): Single<ArticleListState> =
        interactor.getActionList(DEFAULT_PAGE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<ArticleListState> { actions ->
                val list = actions.map { createItem(it) }
                ArticleListState.Content.Idle(list, DEFAULT_PAGE)
            }
            .onErrorReturn { error ->
                handleError(error)
                ArticleListState.Content.Idle(oldState.items, oldState.page)
            }
            .observeOn(Schedulers.computation())

    /**
     * Example: from Idle with page 2, this fetches page 3 and appends it, giving Idle page 3. On
     * failure it stays at page 2 with the same items.
     */
    private fun subscribeLoadMore(oldState: ArticleListState.Content): Single<ArticleListState> =
        interactor.getActionList(oldState.page + INCREMENT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<ArticleListState> { actions ->
                val list = oldState.items + actions.map { createItem(it) }
                ArticleListState.Content.Idle(list, oldState.page + INCREMENT)
            }
            .onErrorReturn { error ->
                handleError(error)
                ArticleListState.Content.Idle(oldState.items, oldState.page)
            }
            .observeOn(Schedulers.computation())

    /**
     * Becomes Refreshing or LoadMore on the first signal; firstOrError takes only that one.
     */
    private fun subscribeIdle(oldState: ArticleListState.Content): Single<ArticleListState> =
        Observable.merge<ArticleListState>(
            refreshSubject.map { ArticleListState.Content.Refreshing(oldState.items, oldState.page) },
            loadMoreSubject.map { ArticleListState.Content.LoadMore(oldState.items, oldState.page) }
        ).firstOrError()

    /**
     * Error is left only by refresh, which returns to Loading and refetches page 0.
     */
    private fun subscribeErrorState(): Single<ArticleListState> =
        refreshSubject
            .map<ArticleListState> { ArticleListState.Loading }
            .firstOrError()

    /**
     * Items are created after observeOn(main) because LiveData.observe must run on the main
     * thread. A failure here leads to Error, not an empty list.
     */
    private fun loadInitial(): Single<ArticleListState> =
        interactor.getActionList(DEFAULT_PAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .map<ArticleListState> { actions ->
                val list = actions.map { createItem(it) }
                ArticleListState.Content.Idle(list, DEFAULT_PAGE)
            }
            .onErrorReturn { error ->
                handleError(error)
                ArticleListState.Error
            }
            .observeOn(Schedulers.computation())

    private fun releaseReplacedItems(shown: ArticleListState.Content.Idle) {
        // Iterating a synchronized set needs its lock, so a snapshot is copied under it.
        val created = synchronized(observedItems) { observedItems.toList() }
        // If a newer state has replaced the shown one, nothing is released; the next shown Idle
        // does it instead.
        if (state.value !== shown) return
        val kept = Collections.newSetFromMap(IdentityHashMap<ArticleItemViewModel, Boolean>())
        kept.addAll(shown.items)
        // Example: a shown list [b1, b2] with tracked {a1, a2, b1, b2} releases a1 and a2. Load
        // more reuses the old instances, so they are kept.
        created.filterNot { it in kept }.forEach {
            it.open.removeObservers(this)
            observedItems.remove(it)
        }
    }

    private fun createItem(action: Action) = ArticleItemViewModel(
        action.name,
        action.photoPath
    ).apply {
        // Observes with this view model as the lifecycle owner until the item is replaced in a
        // shown list. Null values are ignored.
        observedItems.add(this)
        open.observe(this@AllActionsRootViewModel, Observer {
            if (it != null) openPromotion.postValue(action)
        })
    }

    fun refresh() {
        refreshSubject.onNext(Unit)
        // Set at once, ahead of the debounced pipeline; any later posted state that is not
        // Refreshing clears it.
        isRefreshing.postValue(true)
    }

    fun backClick() = backEvent.call()

    fun loadMore() {
        loadMoreSubject.onNext(Unit)
    }
}
