package ru.renrevia.pharmacymap.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

/**
 * Events carry only Unit, so observers react to the emission itself.
 */
class PharmacyMapViewModel : BaseViewModel() {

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
}
