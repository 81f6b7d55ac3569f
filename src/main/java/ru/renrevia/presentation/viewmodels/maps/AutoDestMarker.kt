/*
 * Pairs a pharmacy model with whether its map marker is selected.
 */
package ru.renrevia.presentation.viewmodels.maps

import ru.renrevia.domain.maps.PharmacyModel

data class AutoDestMarker(
    val autoDest: PharmacyModel,
    val isSelected: Boolean,
)
