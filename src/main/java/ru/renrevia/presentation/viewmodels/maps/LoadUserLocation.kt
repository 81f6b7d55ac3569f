/*
 * Reads the current location once. If it is null, nothing changes; otherwise the location is
 * stored, the zoom is set to 15, and then the point is emitted.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.flow.update

internal suspend fun MapViewModelKmm.loadUserLocation() {
    val location = locationWrapper.loadCurrentLocation()
    location?.let {
        _userLocation.value = it
        _moveMapToZoom.update { 15f }
        _moveMapToPoint.emit(it)
    }
}
