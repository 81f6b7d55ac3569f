/*
 * Backs the map screen where the user picks a pharmacy for delivery, exposing its state as
 * LiveData and one-shot events. The init block loads the signed-in user's recent pharmacies,
 * follows region changes and wires the search list to the open flag and the query. Each map move
 * goes through showVisibleAutoDests into proceedLoadState, which rebuilds the markers and the
 * progress flags, and region changes end in the same method. A pick passes through
 * loadDetailAutoDest, which replaces selectedAutoDest and the card model, and confirm saves and
 * announces that selection. Streams are collected in the inherited disposable, and the map and
 * search loads each keep a handle to their previous run.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.utils.putValue
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyFlowableSchedulers
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.hmsgms.LatLngBoundsWrapper
import ru.renrevia.utils.hmsgms.LatLngWrapper
import ru.renrevia.utils.hmsgms.getLatLng

/**
 * selectedAutoDest passed in sets the first camera zoom and which marker is highlighted. It is
 * later replaced by the loaded details of each pick.
 */
class OrderDeliveryMapViewModel(
        internal val deliveryInteractor: DeliveryInteractor,
        private val profInteractor: ProfInteractor,
        private val locationWrapper: LocationWrapper,
        private val cartInteractor: CartInteractor,
        private var selectedAutoDest: AutoDestCommon? = null
) : BaseViewModel() {
    /**
     * Handle to the latest map load; it is taken out of disposable before the next load starts.
     */
    var pharmaciesSubscription: Disposable? = null

    val selectedAutoDestUI = MutableLiveData<AutoDestCommon>()
    val selectedPharmacyVM = MutableLiveData<AutoDestViewModel>()
    /**
     * Fed only by the two sources added in init: the search open flag and the query.
     */
    val searchItems = MediatorLiveData<List<AutoDestViewModel>>()
    val searchQuery = MutableLiveData<String>()
    val city = MutableLiveData<City>()
    /**
     * Carries either a camera change (zoom, point, area) from initMapLocation or a marker batch
     * from proceedLoadState.
     */
    val mapState = MutableLiveData<MapChangeState>()

    val openListEvent = SingleLiveEvent<Unit>()
    val openFilialsEvent = SingleLiveEvent<Unit>()
    val openFiltersEvent = SingleLiveEvent<Unit>()
    val confirmAuthedSelection = SingleLiveEvent<AutoDestCommon>()
    val confirmUnauthedSelection = SingleLiveEvent<Unit>()
    val backEvent = SingleLiveEvent<Unit>()
    val locationError = SingleLiveEvent<Unit>()
    val locationNotAllowed = SingleLiveEvent<Unit>()
    val showUserLocation = SingleLiveEvent<LocationDomainEntity>()
    val showMyLocationRequest = SingleLiveEvent<Unit>()
    val openReviewsListEvent = SingleLiveEvent<AutoDestCommon>()

    /**
     * The two progress flags are exclusive: the popup is meant for when no known marker is on
     * screen, the non-blocking one for when some are.
     */
    val showPopupProgress = MutableLiveData<Boolean>().putValue(false)
    val scrollAndScaleMap = MutableLiveData<Int>()
    val showNonBlockingProgress = MutableLiveData<Boolean>().putValue(false)
    val isProgress = MutableLiveData<Boolean>().putValue(false)
    val isSearchOpen = MutableLiveData<Boolean>().putValue(false)
    /**
     * Filled once in init and read by blank-query searches.
     */
    internal val lastPharmacies = ArrayList<AutoDestModel>()

    init {
        // Auth is read only once, at construction.
        val isAuth = profInteractor.isUserSingIn()

        // Signed-out users get an empty list without a request, and a failed request is reported
        // and also becomes an empty list.
        disposable += Single.just(isAuth)
                .flatMap { if (it) deliveryInteractor.getLastPharmacies(false) else Single.just(emptyList()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext {
                    handleError(it)
                    Single.just(emptyList<AutoDestModel>())
                }.subscribe(
                        {
                            // Clearing first makes each result replace the list rather than add to
                            // it.
                            lastPharmacies.clear()
                            lastPharmacies.addAll(it)
                        }, ::handleError)

        // Region changes reach the same handler as map loads, so markers and progress follow the
        // new region.
        disposable += deliveryInteractor.autoDestForRegionChangeObservable()
                .applyObservableSchedulers()
                .subscribe(::proceedLoadState, ::handleError)

        // Shared by the two source callbacks below, so each search run sees the latest open flag
        // and query together.
        var isSearchOpened = false
        var query = ""
        var searchSubscription: Disposable? = null

        // The observers of the items a search result replaces are removed with them.
        fun setSearchItems(items: List<AutoDestViewModel>) {
            searchItems.value?.forEach {
                it.clickEvent.removeObservers(this)
                it.openReviewsList.removeObservers(this)
                it.openEdrugInfo.removeObservers(this)
            }
            searchItems.value = items
        }

        // Closed search shows nothing, a blank query shows recent pharmacies of the selected region
        val notifySearch = {
            searchSubscription?.let {
                // Removing the pending search from the CompositeDisposable disposes it, so a slow
                // old result cannot overwrite a newer one.
                disposable.remove(it)
            }
            if (!isSearchOpened) {
                setSearchItems(emptyList())
            } else if (query.isBlank()) {
                // Only recent pharmacies whose cityId equals the selected region's id are shown.
                // With no region selected the id is null, so only entries with a null cityId pass.
                setSearchItems(lastPharmacies
                        .filter { it.cityId == deliveryInteractor.getSelectedRegion()?.id }
                        .map { createItemVM(it) })
            } else {
                // A non-blank query goes to the server; its result replaces the items when it
                // arrives.
                searchSubscription = deliveryInteractor.searchAutoDestByPhrase(query)
                        .applySingleSchedulers()
                        .subscribe({
                            setSearchItems(it.map { pharmacy -> createItemVM(pharmacy) })
                        }, ::handleError).also {
                            disposable += it
                        }
            }
        }

        searchItems.addSource(isSearchOpen) {
            isSearchOpened = it
            notifySearch()
        }

        searchItems.addSource(searchQuery) {
            query = it
            notifySearch()
        }

        // Without a selected region neither the first camera position nor city is posted.
        deliveryInteractor.getSelectedRegion()?.let { region ->
            initMapLocation(region)
            city.postValue(region)
        }
    }

    private fun initMapLocation(city: City) {
        // A preselected pharmacy zooms close to its point (15); otherwise the camera shows the
        // region's area at zoom 6 with no point.
        val zoom = if (selectedAutoDest != null) {
            15f
        } else {
            6f
        }

        mapState.postValue(MapChangeState(
                zoom = zoom,
                coordinate = selectedAutoDest
                        ?.getLatLng()
                        ?.let { LatLngWrapper(it) },
                area = city.areaRectangle
        ))
    }

    fun showVisibleAutoDests(bounds: LatLngBoundsWrapper) {
        // If any marker already held in mapState lies inside the new bounds, the non-blocking
        // progress is shown. If mapState holds a camera change with no markers, the popup is used.
        if (mapState.value?.markers?.any { it.autoDest.getLatLng()?.let(bounds.value::contains) == true } == true) {
            showNonBlockingProgress.postValue(true)
        } else {
            showPopupProgress.postValue(true)
        }

        pharmaciesSubscription?.let {
            disposable.remove(it)
        }

        // The current filters and location are read anew on each call, so a filter change applies
        // on the next map move.
        pharmaciesSubscription = deliveryInteractor.showPharmaciesForRegion(
                bounds,
                deliveryInteractor.getAppliedAutoDestCashlessFilter(),
                deliveryInteractor.getAppliedAutoDestEDrugOnlyFilter(),
                locationWrapper.getCurrentLocation()
        )
                .applyFlowableSchedulers()
                .onErrorReturn {
                    // A failed load clears both progress flags and is turned into a default state,
                    // so the error callback is not reached for it.
                    showPopupProgress.postValue(false)
                    showNonBlockingProgress.postValue(false)
                    AutoDestMapLoadState()
                }
                .subscribe(::proceedLoadState, ::handleError).also {
                    disposable += it
                }
    }

    private fun proceedLoadState(state: AutoDestMapLoadState) {
        // The marker whose id matches the current selection is flagged as selected; with no
        // selection the id is null.
        val id: String? = selectedAutoDest?.id

        mapState.postValue(MapChangeState(
                state.autoDests.map { AutoDestMarker(it, it.id == id) },
                state.removeMarkers
        ))

        // Details are reloaded only when the selected pharmacy appears in this batch and the card
        // does not already show it, so repeated batches do not reload the same card.
        state
                .autoDests
                .firstOrNull { it.id == id }
                ?.let {
                    if (selectedPharmacyVM.value?.autoDest?.id != it.id) {
                        it.id?.let { loadDetailAutoDest(it) }
                    }
                }

        // While loading, an empty batch shows the popup and hides the non-blocking progress, and a
        // batch with items does the reverse. Each flag is posted only when its value changes. When
        // loading ends both are cleared.
        if (state.loading) {
            if (state.autoDests.isEmpty()) {
                if (showPopupProgress.value != true)
                    showPopupProgress.postValue(true)

                if (showNonBlockingProgress.value == true)
                    showNonBlockingProgress.postValue(false)
            } else {
                if (showPopupProgress.value == true)
                    showPopupProgress.postValue(false)

                if (showNonBlockingProgress.value != true)
                    showNonBlockingProgress.postValue(true)
            }
        } else {
            showPopupProgress.postValue(false)
            showNonBlockingProgress.postValue(false)
        }

        // A changed distance filter asks the view to rescale the map to the filter's value.
        if (state.isChangedDistanceFilter) {
            scrollAndScaleMap.postValue(state.distanceFilter)
        }
    }

    fun myLocationClick() = showMyLocationRequest.call()

    fun backClick() = backEvent.call()

    fun openList() = openListEvent.call()

    /**
     * Saving runs in the background with its result and errors discarded. The events below are
     * posted without waiting for it.
     */
    fun confirm() {
        Analytics.logEvent(
                Event.PHARMACIES_MAP_SELECT,
                bundleOf("id" to selectedAutoDest?.id)
        )

        disposable += profInteractor
                .setUserAutoDest(selectedAutoDest?.id)
                .applySingleSchedulers()
                .subscribe({}, {})

        confirmAuthedSelection.postValue(selectedAutoDest)

        confirmUnauthedSelection.call()
    }

    fun getCartItems(): Single<Int> {
        // Only the first emitted cart count is used; a source that completes empty gives an error.
        return cartInteractor.getCartCount().firstOrError()
    }

    fun changeFilters() {
        Analytics.logEvent(Event.PHARMACIES_MAP_FILTER_CLICK)
        openFiltersEvent.call()
    }

    fun changeLocation() {
        Analytics.logEvent(Event.PHARMACIES_CHANGE_DISTRICT_CLICK)
        openFilialsEvent.call()
    }

    /**
     * Clearing takes effect at once, but a non-null pick changes selectedAutoDest only after its
     * details load. A pick without an id is ignored.
     */
    fun setSelectedAutoDest(autoDest: AutoDestCommon? = null) {
        if (autoDest == null) {
            selectedAutoDest = autoDest
            selectedPharmacyVM.postValue(null)
        } else {
            autoDest.id?.let {
                loadDetailAutoDest(it)
            }
        }
    }

    fun resetAutoDestDistanceFilter() {
        deliveryInteractor.setAutoDestDistanceFilter(22)
    }

    /**
     * Overwriting selectedAutoDest here makes later marker batches highlight this pharmacy.
     */
    private fun loadDetailAutoDest(autoDestId: String) {
        disposable += deliveryInteractor
                .loadDetailAutoDest(autoDestId)
                .applySingleSchedulers()
                .subscribe({
                    selectedAutoDest = it
                    selectedPharmacyVM.postValue(createItemVM(it))
                }, ::handleError)
    }

    /**
     * Each item's LiveData is observed with this ViewModel as the owner, so those observers stay
     * attached for the owner's lifetime, except those of search items, removed on the next search.
     */
    internal fun createItemVM(autoDest: AutoDestCommon) = with(AutoDestViewModel(autoDest, deliveryInteractor.hasEdrugItemsInCart())) {
        // Only non-null clicks and review requests are forwarded, while e-drug info clicks are
        // forwarded for any value.
        clickEvent.observe(this@OrderDeliveryMapViewModel, Observer {
            if (it != null) {
                selectedAutoDestUI.postValue(autoDest)
            }
        })

        openReviewsList.observe(this@OrderDeliveryMapViewModel, Observer {
            if (it != null) {
                openReviewsListEvent.postValue(it)
            }
        })

        openEdrugInfo.observe(this@OrderDeliveryMapViewModel, Observer {
            this@OrderDeliveryMapViewModel.openEdrugInfo.call()
        })

        this
    }

    /**
     * A location request that completes with no location maps to Error, as does a failure, so both
     * end in locationError.
     */
    fun requestLocation() {
        disposable += locationWrapper.requestLocation()
                .map<UserLocationState> { UserLocationState.Found(it) }
                .toSingle(UserLocationState.Error)
                .onErrorReturn { UserLocationState.Error }
                .subscribe({
                    // A found location is posted for the map to center on.
                    if (it is UserLocationState.Found) {
                        showUserLocation.postValue(it.location)
                    } else if (it == UserLocationState.Error) {
                        locationError.call()
                    }
                }) {
                    handleError(it)
                }
    }
}
