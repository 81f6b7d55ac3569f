/*
 * Describes a distance filter by an optional bounding box and a progress value, defaulting to 22.
 */
package ru.renrevia.presentation.viewmodels.maps

import ru.renrevia.utils.maps.BoundingPointBox

data class DistanceFilter(
    val bounding: BoundingPointBox?,
    val progressValue: Int = 22,
)
