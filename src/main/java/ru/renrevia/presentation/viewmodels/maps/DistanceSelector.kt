/*
 * Produces a sort key taken from a pharmacy's nullable distance value.
 */
package ru.renrevia.presentation.viewmodels.maps

import ru.renrevia.domain.maps.PharmacyModel

@Suppress("FunctionName")
internal fun DistanceSelector(): (PharmacyModel) -> Comparable<*>? = { pharmacy ->
    pharmacy.distance
}
