/*
 * Runs a branch picker as a small state machine: the state subject moves through Loading, Error,
 * Idle content and Refreshing, and for each state a switchMap subscribes to the event or load that
 * produces the next state, feeding it back into the same subject. A second chain debounces those
 * states and turns them into the screen's LiveData flags and a search-filtered item list. A third
 * chain handles location lookups: permission check, one location fix, then a branch query, ending
 * in one of three single-shot events. Clicking an item saves that branch and fires
 * finishBranchSelection.
 */
package ru.renrevia.branch.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import arrow.core.None
import arrow.core.Some
import arrow.core.toOption

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.PermissionWrapperActivity
import ru.renrevia.base.Resolution
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.branch.domain.BranchInteractor
import ru.renrevia.branch.domain.model.Branch
import ru.renrevia.branch.presentation.viewmodel.BranchListState.Content
import ru.renrevia.branch.presentation.viewmodel.BranchListState.Error
import ru.renrevia.branch.presentation.viewmodel.BranchListState.Loading
import ru.renrevia.screen.cart.domain.CartInteractor

class BranchViewModel(
    private val screen: String,
    private val interactor: BranchInteractor,
    private val cartInteractor: CartInteractor,
    private val locationWrapper: LocationWrapper,
    private val permissionWrapper: PermissionWrapperActivity
) : BaseViewModel() {

    /**
     * Current list state, starting at Loading; the location chain reads its latest value through
     * state.value to reuse loaded items.
     */
    private val state = BehaviorSubject.createDefault<BranchListState>(Loading)
    /**
     * A PublishSubject keeps nothing, so a refresh emitted while no state is waiting on it
     * (Loading or Refreshing) is dropped.
     */
    private val refresh = PublishSubject.create<Unit>()
    private val loadMore = PublishSubject.create<Unit>()
    /**
     * Each emission starts one permission, location and lookup run; flatMapSingle lets runs
     * overlap instead of cancelling earlier ones.
     */
    private val byLocation = PublishSubject.create<Unit>()
    val items: MutableLiveData<List<BaseViewModel>> = MutableLiveData()
    val isContent: MutableLiveData<Boolean> = MutableLiveData()
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    val isProgress: MutableLiveData<Boolean> = MutableLiveData()
    val finishBranchSelection = SingleLiveEvent<Unit>()
    val back = SingleLiveEvent<Unit>()
    val searchQuery: MutableLiveData<String> = MutableLiveData()
    val locationNotAllowed = SingleLiveEvent<Unit>()
    val byLocationError = SingleLiveEvent<Unit>()
    val foundLocation = SingleLiveEvent<Branch>()

    init {

        // Initial flags for the time before the debounced state chain posts its first update, 200
        // ms after Loading.
        isContent.value = false
        isProgress.value = true

        disposable += byLocation
            .flatMapSingle {

                permissionWrapper

                    .checkOrRequest()

                    .flatMap { granted ->

                        when (granted) {

                            true -> locationWrapper
                                .requestLocation()
                                .map {
                                    // If the location source ends without a value, toSingle(None)
                                    // supplies None, which maps to ByLocationState.Error below.
                                    it.toOption()
                                }
                                .toSingle(None)
                                .flatMap { option ->

                                    when (option) {

                                        is Some -> {

                                            // A failed lookup is reported as LocationNotAllowed,
                                            // the same event as a denied permission, not as Error.
                                            interactor.getBranchByLocation(
                                                screen = screen,
                                                location = option.value
                                            )

                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .map { resolution ->

                                                    when (resolution) {

                                                        is Resolution.Error -> ByLocationState.LocationNotAllowed
                                                        is Resolution.Success -> ByLocationState.FoundBranch(resolution.value)

                                                    }

                                                }

                                        }

                                        is None -> Single.just(ByLocationState.Error)

                                    }

                                }

                            // Permission refused, so no location is requested.
                            false -> Single.just(ByLocationState.LocationNotAllowed)

                        }

                    }

                    .onErrorReturn {
                        // Turns any thrown error into a value so the inner Single succeeds; an
                        // error reaching flatMapSingle would end the byLocation subscription for
                        // good.
                        ByLocationState.Error
                    }

            }

            .subscribe { state ->

                when (state) {

                    // postValue hands each event to the main thread, whichever thread the chain
                    // finishes on.
                    ByLocationState.LocationNotAllowed -> locationNotAllowed.postValue(Unit)
                    // Prefer the already loaded instance of the found branch, if the list has it
                    is ByLocationState.FoundBranch -> foundLocation.postValue(
                        this@BranchViewModel
                                .state.value
                                .let { state -> state as? BranchListState.Content }
                                .let { content ->
                                    content?.items?.find {
                                        // Matching is by id: if the lookup returns id 7 and the
                                        // loaded list holds an item with id 7, that item's model
                                        // is posted; in Loading or Error, or with no match, the
                                        // looked-up branch is posted.
                                        it.model.id == state.branch.id
                                    }
                                }?.model ?: state.branch
                    )

                    ByLocationState.Error -> byLocationError.postValue(Unit)

                }

            }

        // Each state waits for the event that moves it to the next one
        disposable += state.distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap {

                // switchMap drops the wait of the previous state when a new one arrives, and
                // distinctUntilChanged stops an equal state from restarting its work.
                when (it) {

                    // Each result goes back into state through onNext, which starts the next step
                    // of the loop.
                    Loading -> loadInitial()
                    Error -> subscribeErrorState()
                    is Content.Idle -> subscribeIdle(it)
                    is Content.Refreshing -> subscribeRefreshing(it)

                }.toObservable()

            }
            .subscribe { this.state.onNext(it) }

        // Debouncing means a quick Refreshing to Idle change within 200 ms only posts the final
        // state.
        disposable += state.distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                isContent.postValue(state is Content)
                isError.postValue(state is Error)
                isRefreshing.postValue(state is Content.Refreshing)
                isProgress.postValue(state is Loading)

                // Only Idle content republishes items; Refreshing leaves the shown list as it is.
                // The query is read when the Idle state arrives: null or empty shows everything,
                // otherwise titles must contain it, ignoring case.
                if (state !is Loading && state !is Error) {

                    when (state) {

                        is Content.Idle -> {
                            items.postValue(
                                state.items
                                    .filter { branchItem ->
                                        searchQuery.value.isNullOrEmpty()
                                                || branchItem.model.title
                                            .contains(searchQuery.value.toString(), true)
                                    }.toMutableList()
                            )
                        }

                        else -> {}
                    }

                }
            }
    }

    /**
     * Success gives Idle content at page 0; any failure goes to the Error state.
     */
    private fun loadInitial(): Single<BranchListState> = interactor
        .getBranches(screen)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { resolution ->

            when (resolution) {

                is Resolution.Success -> Content.Idle(
                    items = resolution
                        .value
                        .makeList(), page = 0
                )

                is Resolution.Error -> Error

            }

        }

    /**
     * Error waits for the first refresh and then returns to Loading, which fetches again.
     */
    private fun subscribeErrorState(): Single<BranchListState> = refresh
        .map<BranchListState> { Loading }
        .firstOrError()

    /**
     * The first refresh moves to Refreshing, keeping the old items so the list stays visible.
     */
    private fun subscribeIdle(oldState: Content): Single<BranchListState> = refresh
        .map<BranchListState> { Content.Refreshing(oldState.items, 0) }
        .firstOrError()

    /**
     * A failed refetch returns to Idle with the old items and page, so the user keeps the current
     * list.
     */
    private fun subscribeRefreshing(oldState: Content): Single<BranchListState> = interactor
        .getBranches(screen)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { resolution ->

            when (resolution) {

                is Resolution.Success -> Content.Idle(
                    items = resolution.value.makeList(),
                    page = 0
                )

                is Resolution.Error -> Content.Idle(
                    items = oldState.items,
                    page = oldState.page
                )

            }

        }

    fun refresh() {
        refresh.onNext(Unit)
        // Shows the refresh indicator at once; the debounced state chain later sets it back from
        // the actual state.
        isRefreshing.postValue(true)
    }

    fun back() = back.call()

    fun loadMore() = loadMore.onNext(Unit)

    // Top-level branches first, each followed by the branches it links to
    private fun List<Branch>.makeList(): List<BranchItemViewModel> {

        val data = arrayListOf<BranchItemViewModel>()

        // A branch is top-level when no branch in this list names its id in items. Example: A with
        // items [2] and B with id 2 gives [A, B child]. Children that are not in this list add
        // nothing.
        val singleItems = filter { branchModel ->
            this.flatMap { branch -> branch.items ?: listOf() }
                .none { linkedId -> linkedId == branchModel.id }
        }.map { model ->
            model.createItem()
        }

        data.addAll(singleItems)

        // The loop walks a copy because data grows inside it, so inserted children are not
        // expanded again. indexOf finds the parent's current position after earlier insertions,
        // and its children go right after it.
        ArrayList(data).forEach { branchItemViewModel ->

            data.addAll(
                data.indexOf(branchItemViewModel).inc(),
                this.filter {
                    branchItemViewModel.model.items?.contains(it.id) ?: false
                }.map { branch -> branch.createItem(true) }
            )

        }

        return data

    }

    private fun Branch.createItem(isChild: Boolean = false): BranchItemViewModel {

        val item = BranchItemViewModel(
            model = this,
            isChild = isChild,
            imageRes = if (id == interactor.getSelectedBranch()?.id)
                R.drawable.ic_done_vector
            else
                null
        )

        // The view model is passed as the lifecycle owner, so each click on this item confirms
        // this branch.
        item.click.observe(this@BranchViewModel, Observer {
            branchConfirmed(branch = this)
        })

        return item

    }

    fun branchConfirmed(branch: Branch) {

        // Saves the branch before the finish event fires, so whatever handles
        // finishBranchSelection can read the new selection.
        isProgress.postValue(true)

        interactor.saveSelectedBranch(branch)

        finishBranchSelection.call()

    }

}
