package ru.renrevia.pharmacymap.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

/**
 * Events carry only Unit, so observers react to the emission itself.
 */
class PharmacyMapViewModel() : BaseViewModel() {

    val backEvent = SingleLiveEvent<Unit>()

    fun back() {
        backEvent.call()
    }

    val showPharmacyClick = SingleLiveEvent<Unit>()
    val showDirectionClick = SingleLiveEvent<Unit>()

    fun onDirectionClick() {
        showDirectionClick.call()
    }

    /**
     * The location click fires showPharmacyClick.
     */
    fun onLocationClick() {
        showPharmacyClick.call()
    }

    private var locationWrapper: LocationWrapper? = null

    /** Built by the map fragment's module, which hands it the location source. */
    constructor(locationWrapper: LocationWrapper) : this() {
        this.locationWrapper = locationWrapper
    }

    /** The user's last known place, null without a location source or a fix. */
    val userLocation: LocationDomainEntity?
        get() = locationWrapper?.getCurrentLocation()

    /** The map fragment's names for the three events. */
    val buildRouteEvent: SingleLiveEvent<Unit> get() = showDirectionClick
    val moveCameraEvent: SingleLiveEvent<Unit> get() = showPharmacyClick
    val finishEvent: SingleLiveEvent<Unit> get() = backEvent
}
