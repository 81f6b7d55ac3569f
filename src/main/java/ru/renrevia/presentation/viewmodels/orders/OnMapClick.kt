/*
 * Stores the tapped point in MapPointTmpRepo before signalling, so the map view model can read it
 * on init.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.MapPointTmpRepo

internal suspend fun OrderDetailViewModelKmm.onMapClick(autoDestPoint: Point) {
    MapPointTmpRepo.saveValue(autoDestPoint)
    _onMapClick.emit(Unit)
}
