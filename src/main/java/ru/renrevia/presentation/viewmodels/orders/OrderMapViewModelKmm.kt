/*
 * Base view model for the map screen. On init it reads the point last stored in MapPointTmpRepo,
 * for example by onMapClick, and exposes it as a read-only state flow.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.location.LocationWrapper
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.MapPointTmpRepo

abstract class OrderMapViewModelKmm: BaseViewModel() {

    /**
     * Starts as null and stays null if the repo gives back no point.
     */
    private val _point = MutableStateFlow<Point?>(null)
    val point: StateFlow<Point?> = _point.asStateFlow()

    /**
     * Resolved from Inject.di when the view model is built and left public for subclasses and
     * screens.
     */
    val locationWrapper: LocationWrapper = Inject.di.instance()

    private val resourceManager: MRString = Inject.di.instance()


    override fun onInit() {
        super.onInit()
        _point.value = MapPointTmpRepo.getValue()
    }
}
