/*
 * Describes one map update: markers to draw with their selection state, ids of markers to drop,
 * and an optional zoom, centre coordinate and area rectangle.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import ru.renrevia.city.domain.model.AreaRectangle
import ru.renrevia.utils.hmsgms.LatLngWrapper

data class MapChangeState(
    val markers: List<AutoDestMarker> = listOf(),
    val markersToRemove: List<String> = listOf(),
    val zoom: Float? = null,
    val coordinate: LatLngWrapper? = null,
    val area: AreaRectangle? = null
)
