/*
 * Runs a paged brand list as a state machine built on one BehaviorSubject. Each new distinct state
 * is switch-mapped to a Single that yields the next state, and that result is pushed back into the
 * same subject. The flow is: Loading becomes Idle, Error or External. Idle and External wait for a
 * refresh or load-more trigger. Refreshing and LoadMore fetch data, then return to Idle. A second
 * subscription debounces the states and mirrors them into LiveData flags and the item list on the
 * main thread. With no interactor, fetches are replaced by External states that keep the current
 * items.
 */
package ru.renrevia.screen.brandlist.presentation.viewmodel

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
import ru.renrevia.base.call
import ru.renrevia.screen.brandlist.domain.BrandListInteractor
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.utils.extensions.applySingleSchedulers

class BrandHorizontalListViewModel(
    private val interactor: BrandListInteractor? = null,
) : BaseViewModel() {

    /**
     * Starts at Loading, so the first subscription runs loadInitial as soon as it subscribes.
     */
    val state: BehaviorSubject<BrandHorizontalListState> =
        BehaviorSubject.createDefault(BrandHorizontalListState.Loading)
    /**
     * Trigger subjects do not replay, so a trigger only acts if a state is listening at that
     * moment; triggers sent while a fetch runs are dropped.
     */
    private val refresh: PublishSubject<Unit> = PublishSubject.create()
    private val loadMoreSubject: PublishSubject<Unit> = PublishSubject.create()

    val items: MutableLiveData<List<BrandItemViewModel>> = MutableLiveData()

    val hideToolbar: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts true to match the initial Loading state.
     */
    val isProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }

    val itemClick: SingleLiveEvent<Brand> = SingleLiveEvent()

    val back: SingleLiveEvent<Unit> = SingleLiveEvent()
    val openAllBrands: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Pages are zero-based, and each load-more asks for the page after the current one.
     */
    private companion object {
        const val INIT_PAGE: Int = 0
        const val PAGE_INCREMENT: Int = 1
    }

    init {
        // switchMap disposes the previous state's Single when a new state arrives, so only the
        // current state's work runs. distinctUntilChanged skips a state equal to the previous one.
        disposable += state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap {
                when (it) {
                    BrandHorizontalListState.Loading -> loadInitial()
                    BrandHorizontalListState.Error -> subscribeErrorState()
                    is BrandHorizontalListState.Content.Idle -> subscribeIdle(it)
                    is BrandHorizontalListState.Content.External -> subscribeIdle(it)
                    is BrandHorizontalListState.Content.Refreshing -> subscribeRefreshing(it)
                    is BrandHorizontalListState.Content.LoadMore -> subscribeLoadMore(it)
                }.toObservable()
            }
            .subscribe({ state.onNext(it) }, ::handleError)

        // With the 200 ms debounce, a state replaced within 200 ms is never rendered. For example,
        // if Refreshing is quickly followed by Idle, only Idle reaches the LiveData.
        disposable += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->

                isError.postValue(
                    state is BrandHorizontalListState.Error
                )

                isRefreshing.postValue(
                    state is BrandHorizontalListState.Content.Refreshing
                )
                isProgress.postValue(
                    state is BrandHorizontalListState.Loading
                )

                // Only Idle replaces the list. Refreshing, LoadMore and External keep whatever
                // list was last posted.
                if (state is BrandHorizontalListState.Content.Idle) {
                    items.postValue(
                        state.items
                            .filterIsInstance<BrandItemViewModel>()
                    )
                }

            }, ::handleError)
    }

    /**
     * Wires each item's click to itemClick, carrying that item's brand.
     */
    private fun createItem(brand: Brand): BrandItemViewModel {
        return BrandItemViewModel(brand).apply {
            click.observe(this@BrandHorizontalListViewModel) { itemClick.value = brand }
        }
    }

    /**
     * Sets isRefreshing at once, so the indicator shows before the debounced state arrives. The
     * trigger only acts in the Idle, External or Error states.
     */
    fun refresh() {
        refresh.onNext(Unit)
        isRefreshing.postValue(true)
    }

    fun back() {
        back.call()
    }

    fun openAllBrands() {
        openAllBrands.call()
    }

    /**
     * Only acts in Idle or External; it is ignored while a fetch or refresh runs.
     */
    fun loadMore() {
        loadMoreSubject.onNext(Unit)
    }

    /**
     * Reloads page 0 and replaces the items. On failure it returns Idle with the old items and
     * page, so a failed refresh keeps the list rather than entering Error.
     */
    private fun subscribeRefreshing(oldState: BrandHorizontalListState.Content): Single<BrandHorizontalListState> {
        return interactor?.getBrands(INIT_PAGE)
            ?.applySingleSchedulers()
            ?.map<BrandHorizontalListState> { brands ->
                BrandHorizontalListState.Content.Idle(
                    items = brands.map(::createItem),
                    page = INIT_PAGE
                )
            }
            ?.onErrorReturnItem(
                BrandHorizontalListState.Content.Idle(
                    items = oldState.items,
                    page = oldState.page,
                )
            )
            ?: Single.just<BrandHorizontalListState>(
                BrandHorizontalListState.Content.External(
                    items = oldState.items,
                    page = oldState.page
                )
            )
    }

    /**
     * Appends the next page. For example, 40 items on page 2 plus 20 fetched gives 60 items on
     * page 3. On failure it stays at 40 items on page 2, so the next load-more asks for page 3
     * again.
     */
    private fun subscribeLoadMore(oldState: BrandHorizontalListState.Content): Single<BrandHorizontalListState> {
        return interactor?.getBrands(oldState.page + PAGE_INCREMENT)
            ?.applySingleSchedulers()
            ?.map<BrandHorizontalListState> { brands ->
                BrandHorizontalListState.Content.Idle(
                    items = oldState.items + brands.map(::createItem),
                    page = oldState.page + PAGE_INCREMENT
                )
            }
            ?.onErrorReturnItem(
                BrandHorizontalListState.Content.Idle(
                    items = oldState.items,
                    page = oldState.page,
                )
            )
            ?.observeOn(Schedulers.computation())
            ?: Single.just<BrandHorizontalListState>(
                BrandHorizontalListState.Content.External(
                    items = oldState.items,
                    page = oldState.page
                )
            )
    }

    /**
     * firstOrError takes only the first trigger from either subject and completes, so switchMap
     * moves on to Refreshing or LoadMore with the current items.
     */
    private fun subscribeIdle(oldState: BrandHorizontalListState.Content): Single<BrandHorizontalListState> {
        return Observable.merge<BrandHorizontalListState>(
            refresh.map {
                BrandHorizontalListState.Content.Refreshing(
                    items = oldState.items,
                    page = oldState.page
                )
            },
            loadMoreSubject.map {
                BrandHorizontalListState.Content.LoadMore(
                    items = oldState.items,
                    page = oldState.page
                )
            },
        ).firstOrError()
    }

    /**
     * Only refresh leaves Error, and it goes back to Loading for a full reload; load-more is
     * ignored here.
     */
    private fun subscribeErrorState(): Single<BrandHorizontalListState> {
        return refresh.map<BrandHorizontalListState> { BrandHorizontalListState.Loading }.firstOrError()
    }

    /**
     * Unlike refresh and load-more, an initial failure becomes Error. With no interactor, the
     * result is External with an empty list on page 0.
     */
    private fun loadInitial(): Single<BrandHorizontalListState> {
        return interactor?.getBrands(INIT_PAGE)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.map<BrandHorizontalListState> { brands ->
                BrandHorizontalListState.Content.Idle(
                    items = brands.map(::createItem),
                    page = INIT_PAGE
                )
            }
            ?.onErrorReturnItem(BrandHorizontalListState.Error)
            ?: Single.just<BrandHorizontalListState>(BrandHorizontalListState.Content.External(emptyList(), INIT_PAGE))
    }
}
