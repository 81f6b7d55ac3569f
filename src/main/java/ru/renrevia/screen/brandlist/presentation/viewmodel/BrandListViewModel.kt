/*
 * Drives a brand list screen as a state machine held in a BehaviorSubject. Each state is turned
 * into a Single that either waits for user input or loads data, and its result is pushed back as
 * the next state. A second subscriber debounces the states and mirrors them into LiveData fields
 * for the view. refresh and loadMore only emit into PublishSubjects, which an Idle state listens
 * to, and an Error state listens only for refresh. A sorting change from the interactor resets the
 * machine to Loading. The list is fetched for a category or paged by popularity, or else fetched
 * whole in alphabetical order with letter titles.
 */
package ru.renrevia.screen.brandlist.presentation.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.brandlist.domain.BrandListInteractor
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListState.Content
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListState.Content.Idle
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListState.Content.LoadMore
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListState.Content.Refreshing
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListState.Error
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListState.Loading
import ru.renrevia.utils.extensions.applySingleSchedulers

class BrandListViewModel(
    private val interactor: BrandListInteractor,
    private val resourceManager: ResourceManager,
    private val categoryUrl: String? = null
) : BaseViewModel() {

    /**
     * Starting at Loading makes the first subscriber call loadInitial as soon as init subscribes.
     * The subject replays the latest state to both subscribers.
     */
    private val state: BehaviorSubject<BrandListState> = BehaviorSubject.createDefault(BrandListState.Loading)
    /**
     * Publish subjects do not replay, so an emission made while no Idle or Error state is
     * listening, for example during Loading, is lost.
     */
    private val refresh: PublishSubject<Unit> = PublishSubject.create()
    private val loadMoreSubject: PublishSubject<Unit> = PublishSubject.create()

    /*Live data*/
    val items: MutableLiveData<List<BaseViewModel>> = MutableLiveData()
    val hideToolbar: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val isRefreshing = MutableLiveData<Boolean>()
    val isProgress = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Alphabetical order only applies to the full list, so with a categoryUrl this stays false
     * whatever the interactor setting is.
     */
    val isSortingByAlphabet = MutableLiveData<Boolean>()
        .apply { value = categoryUrl == null && interactor.isBrandsSortingByAlphabet() }
    /**
     * The title follows the interactor setting alone, without checking categoryUrl.
     */
    val brandsSortingTitle = MutableLiveData<String>().apply { value = resolveBrandsSortingTitle() }

    val itemClick = SingleLiveEvent<Brand>()
    val back = SingleLiveEvent<Unit>()
    val errorInfoToast = SingleLiveEvent<Int>()
    val openSoringOptions = SingleLiveEvent<Unit>()

    init {
        // Each distinct state, or a repeated Loading, is mapped to a Single that yields the next
        // state, which is fed back into the same subject. switchMap drops a pending wait when a
        // new state is pushed from outside. For example, a Loading from a sorting change cancels
        // an Idle waiting for refresh or loadMore.
        disposable += state
            .distinctUntilChanged { prev: BrandListState, next: BrandListState ->
                prev == next && next != Loading
            }
            .subscribeOn(Schedulers.io())
            .switchMap { oldState ->
                when (oldState) {
                    // Loading is handled here even when it repeats, because the
                    // distinctUntilChanged predicate above never drops a Loading.
                    Loading -> loadInitial()
                    is Error -> subscribeErrorState()
                    is Idle -> subscribeIdle(oldState)
                    is Refreshing -> subscribeRefreshing(oldState)
                    is LoadMore -> subscribeLoadMore(oldState)
                }.toObservable()
            }.subscribe({ synchronized(state) { state.onNext(it) } }, ::handleError)

        // Quick transitions collapse within the 200 ms debounce, so Idle to LoadMore to Idle posts
        // only the last Idle. Items change only on Idle, and other states keep the last list
        // shown.
        disposable += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                if (state is Idle) items.postValue(state.items)
                isError.postValue(state is BrandListState.Error)
                isRefreshing.postValue(state is Refreshing)
                isProgress.postValue(state is Loading)
            }, ::handleError)

        // Each sorting emission restarts the list from Loading through onBrandsSortingChanged.
        disposable += interactor.getBrandsSorting()
            .observeOn(Schedulers.io())
            .subscribe(::onBrandsSortingChanged, ::handleError)
    }

    private fun onBrandsSortingChanged(sortByAlphabet: Boolean) {
        // Uses the same lock as the feedback subscriber, so this thread and that one never call
        // onNext on the subject at the same time.
        disposable += Single.fromCallable { synchronized(state) { state.onNext(Loading) } }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // doOnSubscribe runs before the callable, so the flags and title are posted before
                // Loading is pushed.
                isProgress.postValue(true)
                isSortingByAlphabet.postValue(categoryUrl == null && sortByAlphabet)
                brandsSortingTitle.postValue(resolveBrandsSortingTitle())
            }
            .subscribe({}, ::handleError)
    }

    private fun resolveBrandsSortingTitle(): String =
        when {
            interactor.isBrandsSortingByAlphabet() -> {
                resourceManager.getString(R.string.brands_alphabet_title)
            }
            else -> resourceManager.getString(R.string.brands_popular_title)
        }

    fun refresh() {
        refresh.onNext(Unit)
        // Shows the refresh indicator at once. It is later cleared by the state subscriber when a
        // non-Refreshing state arrives.
        isRefreshing.postValue(true)
    }

    fun back() {
        back.call()
    }

    fun loadMore() {
        loadMoreSubject.onNext(Unit)
    }

    fun showSortingOptions() {
        openSoringOptions.call()
    }

    /**
     * Reloads from the first page and resets the page to INIT_PAGE. On failure it keeps the old
     * items and page, so a failed refresh never leads to the Error state.
     */
    private fun subscribeRefreshing(oldState: Content): Single<BrandListState> {
        val isSortingByAlphabet = interactor.isBrandsSortingByAlphabet()
        val alphabetical = isSortingByAlphabet
        val showAllBrands = categoryUrl == null
        return (if (categoryUrl != null) {
            interactor.getCategoryBrands(categoryUrl)
        } else {
            interactor.getBrands(page = 0, isNeedSorted = alphabetical)
        })
            .applySingleSchedulers()
            .map<BrandListState> { brands ->
                if (isSortingByAlphabet && showAllBrands) {
                    // Letter titles are built only for the full alphabetical list. A category list
                    // stays flat even when the setting is alphabetical.
                    Idle(getBrandViewModelsByAlphabet(brands), INIT_PAGE)
                } else {
                    Idle(brands.map { createItem(it) }, INIT_PAGE)
                }
            }
            .onErrorReturnItem(Idle(oldState.items, oldState.page))
    }

    private fun subscribeLoadMore(oldState: Content): Single<BrandListState> {

        // This is the end-of-list check: a short last page means there is nothing more to fetch.
        // With page 2 and 50 items, 50 < 60, so it returns Idle without a request. With page 0 the
        // limit is 0, so the request always goes out. The alphabetical full list already holds
        // every brand, as sorted requests ignore paging, so it loads no more.
        if (oldState.items.size < oldState.page * BRANDS_PAGE_SIZE ||
            categoryUrl == null && interactor.isBrandsSortingByAlphabet()
        ) {
            return Single.just(Idle(oldState.items, oldState.page))
        }
        return (if (categoryUrl != null) {
            // page holds the index of the last loaded page. Starting from page 0 with 30 items,
            // this requests page 1. If that page returns 20 items, the state becomes 50 items at
            // page 1. Since 50 is not less than 30, one more request goes out for page 2.
            interactor.getCategoryBrands(categoryUrl, page = oldState.page + PAGE_INCREMENT)
        } else {
            interactor.getBrands(page = oldState.page + PAGE_INCREMENT)
        })
            .applySingleSchedulers()
            .map<BrandListState> { brands ->
                Idle(
                    items = oldState.items + brands.map(::createItem),
                    page = oldState.page + 1
                )
            }
            .onErrorReturnItem(Idle(oldState.items, oldState.page))
            .observeOn(Schedulers.computation())
    }

    /**
     * Waits for whichever of refresh or loadMore comes first and carries the current items and
     * page into the next state. firstOrError takes that one event and ends the wait.
     */
    private fun subscribeIdle(oldState: Content): Single<BrandListState> =
        Observable.merge(
            refresh.map<BrandListState> { Refreshing(oldState.items, oldState.page) },
            loadMoreSubject.map<BrandListState> { LoadMore(oldState.items, oldState.page) }
        ).firstOrError()

    /**
     * Only a refresh leaves the Error state, and it restarts the whole load through Loading.
     * loadMore calls are ignored here.
     */
    private fun subscribeErrorState(): Single<BrandListState> =
        refresh.map { Loading as BrandListState }.firstOrError()


    /**
     * Uses the same rule as isSortingByAlphabet: alphabetical loading only for the full list.
     */
    private fun loadInitial(): Single<BrandListState> {
        return when {
            categoryUrl == null && interactor.isBrandsSortingByAlphabet() -> loadBrandsByAlphabet()
            else -> loadBrandsByPopular()
        }
    }

    private fun loadBrandsByPopular(): Single<BrandListState> =
        (if (categoryUrl != null) {
            interactor.getCategoryBrands(categoryUrl)
        } else {
            interactor.getBrands(page = 0)
        })
            .applySingleSchedulers()
            .map<BrandListState> { brands ->  Idle(brands.map { createItem(it) }, INIT_PAGE) }
            .onErrorReturn {
                it.printStackTrace()
                Error as BrandListState
            }

    /**
     * The full sorted list comes from one request at INIT_PAGE. subscribeLoadMore never pages this
     * list further.
     */
    private fun loadBrandsByAlphabet(): Single<BrandListState> =
        interactor.getBrands(page = INIT_PAGE, isNeedSorted = true)
            .applySingleSchedulers()
            .map<BrandListState> { brands ->
                Log.d("BRAND", brands.size.toString())
                Idle(getBrandViewModelsByAlphabet(brands), INIT_PAGE)
            }
            .onErrorReturn {
                it.printStackTrace()
                Error as BrandListState
            }

    private fun getBrandViewModelsByAlphabet(brands: List<Brand>): MutableList<BaseViewModel> =
        mutableListOf<BaseViewModel>()
            .also { items ->
                brands
                    .filter { it.originalName.isNotEmpty() }
                    .forEach {
                        // a letter title is added before the first brand starting with that letter
                        val alreadyExists = items.any { item ->
                            (item as? BrandTitleViewModel)?.name?.value == it.originalName.first().toString()
                        }
                        // The check scans every item added so far, so brands with the same first
                        // character still share one title even when they are not adjacent in the
                        // input.
                        if (!alreadyExists) {
                            items.add(BrandTitleViewModel(it))
                        }
                        items.add(createItem(it))
                    }
            }

    /**
     * Every item gets its own click observer, with this view model as the lifecycle owner, and a
     * click forwards the brand to itemClick.
     */
    private fun createItem(brand: Brand): BrandItemViewModel {
        return BrandItemViewModel(brand)
            .apply { click.observe(this@BrandListViewModel, Observer { itemClick.value = brand }) }
    }

    companion object {
        const val INIT_PAGE = 0
        /**
         * Used only by the end-of-list check in subscribeLoadMore, which treats any page shorter
         * than this as the last one.
         */
        const val BRANDS_PAGE_SIZE = 30
        const val PAGE_INCREMENT = 1
    }
}
