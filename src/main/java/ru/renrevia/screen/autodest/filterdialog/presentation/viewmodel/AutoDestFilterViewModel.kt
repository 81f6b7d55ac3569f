/*
 * Backs the map filter dialog for pickup points. It loads the saved cashless, e-drug-only and
 * distance filters from DeliveryInteractor into LiveData. Each toggle asks the interactor to
 * reload points inside the selected region's bounds, and the flags are saved and republished only
 * when that reload emits. Distance is slider progress times 2 km, and 22 km is the maximum at
 * which the distance filter is off. Close, permission and error requests go out as single-shot
 * events.
 */
package ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.functions.Consumer

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor
import ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestMapLoadState
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyFlowableSchedulers
import ru.renrevia.utils.hmsgms.LatLngBoundsWrapper
import ru.renrevia.utils.hmsgms.getAsBounds

class AutoDestFilterViewModel(
    private val interactor: DeliveryInteractor,
    private val locationWrapper: LocationWrapper
) : BaseViewModel() {

    private companion object {
        //шаг слайдера в км; DISTANCE_INDEX*11 (22 км) - максимум, фильтр по расстоянию не действует
        const val DISTANCE_INDEX = 2
    }

    val cardPayAvailable = MutableLiveData<Boolean>()
    val markedAvailable = MutableLiveData<Boolean>()
    val geoLocationAvailable = MutableLiveData<Boolean>()
    val distance = MutableLiveData<Int>()
    val distanceFilterProgress = MutableLiveData<Int>()
    val distanceRangeVisibility = MediatorLiveData<Boolean>()

    val close = SingleLiveEvent<Unit>()
    val requestLocationPermission = SingleLiveEvent<Unit>()
    val locationError = SingleLiveEvent<Unit>()

    /**
     * geoLocationAvailable is set at once, while the other values are posted and reach observers
     * on a later main-thread pass.
     */
    init {
        geoLocationAvailable.value = true

        cardPayAvailable.postValue(interactor.getAppliedAutoDestCashlessFilter())
        markedAvailable.postValue(interactor.getAppliedAutoDestEDrugOnlyFilter())

        // range starts at the maximum, so visibility is first computed only when distance emits: a
        // saved 10 km gives true, and 22 km gives false.
        var range = DISTANCE_INDEX * 11
        val onChange = { distanceRangeVisibility.value = range < 22 }
        // The source is collected only while distanceRangeVisibility has an active observer.
        distanceRangeVisibility.addSource(distance) {
            range = it
            onChange.invoke()
        }

        val distanceFilter = interactor.getAppliedAutoDestDistanceFilter()
        distance.postValue(distanceFilter)
        // The saved km value is turned back into slider progress, so 10 km gives progress 5;
        // integer division drops the remainder of odd values.
        distanceFilterProgress.postValue(distanceFilter/ DISTANCE_INDEX)
    }

    fun onCloseClick(){
        close.call()
    }

    fun onPayCardClick(){
        // Only the new, inverted value is computed here. The LiveData changes after the reload
        // succeeds, so a failed load leaves the switch as it was.
        val cardAvailable = !(cardPayAvailable.value ?: false)
        val edrug = markedAvailable.value ?: false

        applyFiltersForAutoDests(cardAvailable, edrug, locationWrapper.getCurrentLocation())
        Analytics.logEvent(if (cardAvailable) Event.PHARMACIES_MAP_FILTER_CARD_ACTIVATED
        else Event.PHARMACIES_MAP_FILTER_CARD_DEACTIVATED)
    }

    fun onMarkerClick(){
        val cardAvailable = cardPayAvailable.value ?: false
        val edrug = !(markedAvailable.value ?: false)

        applyFiltersForAutoDests(cardAvailable, edrug, locationWrapper.getCurrentLocation())
        Analytics.logEvent(if (edrug) Event.PHARMACIES_MAP_FILTER_DMATRIX_ACTIVATED
        else Event.PHARMACIES_MAP_FILTER_DMATRIX_DEACTIVATED)
    }

    fun onDistanceClick(){
        requestLocationPermission.call()
    }

    private fun applyFiltersForAutoDests(
        cardAvailable: Boolean,
        edrug: Boolean,
        location: LocationDomainEntity?
    ){
        // With no selected region or area rectangle nothing is loaded or saved, though the caller
        // still logs its analytics event.
        interactor.getSelectedRegion()?.areaRectangle?.getAsBounds()?.let {
            interactor.applyFiltersForAutoDests(LatLngBoundsWrapper(it), cardAvailable, edrug, location)
                .applyFlowableSchedulers()
                .subscribe(
                    Consumer<AutoDestMapLoadState> {
                        // Runs for every load state the stream emits, writing the same flags each
                        // time.
                        interactor.setAutoDestCashlessFilter(cardAvailable)
                        cardPayAvailable.postValue(cardAvailable)
                        interactor.setAutoDestEDrugOnlyFilter(edrug)
                        markedAvailable.postValue(edrug)
                    },
                    ::handleError
                )
        }
    }

    fun onProgressChanged(progress: Int) {
        // Progress 5 becomes 10 km. The equality check stops repeated slider callbacks with an
        // unchanged value from saving and logging again.
        val distanceParam = progress * 2
        if (distance.value != distanceParam) {
            distance.postValue(distanceParam)
            interactor.setAutoDestDistanceFilter(distanceParam)
            Analytics.logEvent(if (distanceParam != 22) Event.PHARMACIES_MAP_FILTER_DISTANCE_ACTIVATED
            else Event.PHARMACIES_MAP_FILTER_DISTANCE_DEACTIVATED)

            // Without a current location the distance is stored but nothing is reloaded.
            locationWrapper.getCurrentLocation()?.let {
                if ( DISTANCE_INDEX*11 == distanceParam && interactor.getAppliedAutoDestDistanceFilter() != DISTANCE_INDEX*11)
                    //если максимальное расстояние до аптек, но еще не применился фильтр
                    applyFiltersForAutoDests(
                        cardPayAvailable.value ?: false,
                        markedAvailable.value ?: false,
                        it
                    )
                else
                    interactor.applyAutoDestDistanceFilter(distanceParam, it)
            }
        }
    }

    /**
     * Builds the state from the current switches and the applied distance: card on, dmatrix off
     * and 10 km give "card,distance".
     */
    fun logAppliedFilter(){
        val card = cardPayAvailable.value ?: false
        val dMatrix = markedAvailable.value ?: false
        val distance = interactor.getAppliedAutoDestDistanceFilter() != DISTANCE_INDEX*11

        val params = mutableListOf<String>()
        if (card) params.add("card")
        if (dMatrix) params.add("dmatrix")
        if (distance) params.add("distance")

        val str = params.joinToString(",")
        Analytics.logEvent(Event.PHARMACIES_MAP_FILTER_STATE_SAVED, bundleOf("state" to str))
    }
}
