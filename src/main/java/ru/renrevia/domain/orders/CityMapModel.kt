/*
 * Holds a city's optional map bounds and static map image URL.
 */
package ru.renrevia.domain.orders

import ru.renrevia.utils.maps.BoundingPointBox

data class CityMapModel(
    val bounds: BoundingPointBox?,
    val cityUrl: String?,
)
