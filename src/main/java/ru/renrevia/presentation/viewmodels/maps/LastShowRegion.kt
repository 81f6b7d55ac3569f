/*
 * Keeps the bounding box of a map region as a plain class, without data-class equality.
 */
package ru.renrevia.presentation.viewmodels.maps

import ru.renrevia.utils.maps.BoundingPointBox

class LastShowRegion(
    val bounding: BoundingPointBox
)
