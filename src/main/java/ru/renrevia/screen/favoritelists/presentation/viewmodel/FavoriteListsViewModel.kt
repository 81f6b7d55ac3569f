/*
 * Drives a favorite-lists screen from a state machine held in a subject that starts at Loading.
 * One subscription turns each new state into a load or a wait for refresh and feeds the result
 * back into the same subject. A second, debounced subscription maps states onto the LiveData the
 * view binds to. Each list item forwards its clicks into one-shot events.
 */
package ru.renrevia.screen.favoritelists.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.utils.extensions.applySchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

import io.reactivex.rxkotlin.Singles

import io.reactivex.rxkotlin.plusAssign

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class FavoriteListsViewModel(
    private val favoritesInteractor: FavoritesInteractor,
    private val cartInteractor: CartInteractor
) : BaseViewModel() {

    /**
     * A PublishSubject replays nothing, so a refresh only counts while a waiting step is
     * subscribed, in Idle or Error. During Loading or Refreshing it is dropped.
     */
    private val refreshSubject = PublishSubject.create<Unit>()

    private val state = BehaviorSubject.createDefault<FavoriteListsState>(FavoriteListsState.Loading)

    val items = MutableLiveData<List<BaseViewModel>>()
    val isContent = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }
    val isProgress = MutableLiveData<Boolean>().apply { value = true }
    val createNewListEvent = SingleLiveEvent<Unit>()
    val openOptionsEvent = SingleLiveEvent<FavoriteList>()
    val openListContent = SingleLiveEvent<FavoriteList>()
    val openListContentWithEdit = SingleLiveEvent<FavoriteList>()
    val openWaitListEvent = SingleLiveEvent<Unit>()
    val backEvent = SingleLiveEvent<Unit>()

    /**
     * distinctUntilChanged keeps an equal state from restarting its step. switchMap drops the
     * pending step of the previous state when a new one arrives. Each step yields exactly one next
     * state, which is pushed back through onNext.
     */
    init {
        //Обновление состояний
        disposable += state
            .distinctUntilChanged()
            .applySchedulers()
            .switchMap { oldState ->
                when (oldState) {
                    FavoriteListsState.Loading -> {
                        loadFavoriteLists()
                    }
                    FavoriteListsState.Error -> {
                        refreshSubject.map<FavoriteListsState> { FavoriteListsState.Loading }.firstOrError()
                    }
                    is FavoriteListsState.Content.Idle -> {
                        // Idle carries its items and lists into Refreshing, so the screen keeps
                        // showing them while the reload runs.
                        refreshSubject
                            .map<FavoriteListsState> { FavoriteListsState.Content.Refreshing(oldState.items, 0, oldState.lists) }
                            .firstOrError()
                    }
                    is FavoriteListsState.Content.Refreshing -> {
                        loadFavoriteLists()
                    }
                }.toObservable()
            }
            .subscribe({ state.onNext(it) }, ::handleError)

        //обновление UI
        disposable += state
            .distinctUntilChanged()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe({ state ->
                isContent.postValue(state is FavoriteListsState.Content)
                isRefreshing.postValue(state is FavoriteListsState.Content.Refreshing)
                // With the 200 ms debounce, a short-lived state is never rendered: Refreshing that
                // becomes Idle within 200 ms only shows Idle. items changes only on Idle, so
                // Refreshing keeps the old list. Error clears all three flags.
                if (state is FavoriteListsState.Content.Idle) {
                    items.postValue(state.items)
                    isProgress.postValue(false)
                } else {
                    isProgress.postValue(state is FavoriteListsState.Loading)
                }
            }, ::handleError)
    }

    /**
     * zip emits only if all three requests succeed, yet only the lists build the state, one item
     * view model each. Any failure is handled here and becomes Error, so the state chain keeps
     * running.
     */
    fun loadFavoriteLists(): Single<FavoriteListsState> {
        return Singles.zip(
            favoritesInteractor.getFavoriteList(pageSize = 1).map { it.totalCount },
            favoritesInteractor.getFavoriteLists(),
            cartInteractor.getCartItems().firstOrError()
        )
            .applySingleSchedulers()
            .map<FavoriteListsState> { (_, favoriteLists, _) ->
                FavoriteListsState.Content.Idle(
                    favoriteLists.map { createItemViewModel(it) },
                    lists = favoriteLists
                )
            }
            .onErrorReturn { error ->
                handleError(error)
                FavoriteListsState.Error
            }
    }

    /**
     * Moves Idle to Refreshing and Error back to Loading. In any other state it has no effect.
     */
    fun refresh() {
        refreshSubject.onNext(Unit)
    }

    fun goBack() {
        backEvent.call()
    }

    fun createItemViewModel(list: FavoriteList): FavoriteListsItemViewModel =
        FavoriteListsItemViewModel(list).also {
            it.click.observe(this) {
                // the wait list has its own screen
                if (list.favoriteListId == "favorites_waitlist_id") {
                    openWaitListEvent.call()
                } else {
                    openListContent.postValue(list)
                }
            }
            it.optionsClick.observe(this) { openOptionsEvent.postValue(list) }
        }

    /**
     * Fetches the lists again instead of reading the current state. It matches names as
     * case-insensitive substrings and opens only the first match in edit mode. No match does
     * nothing, and an empty query matches every list, so the first one opens.
     */
    fun filterLists(query: String) {
        disposable += favoritesInteractor.getFavoriteLists()
            .applySingleSchedulers()
            .map { lists ->
                lists
                    .filter { list ->
                        list.name!!.contains(query, ignoreCase = true)
                    }
            }
            .subscribe({ lists ->
                lists
                    .firstOrNull()
                    ?.let {
                        openListContentWithEdit.postValue(it)
                    }
            }, ::handleError)
    }
}
