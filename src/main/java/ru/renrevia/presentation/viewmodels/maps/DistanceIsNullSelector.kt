/*
 * Produces a sort key that is true when a pharmacy has no distance. In ascending order, false
 * sorts first.
 */
package ru.renrevia.presentation.viewmodels.maps

import ru.renrevia.domain.maps.PharmacyModel

@Suppress("FunctionName")
internal fun DistanceIsNullSelector(): (PharmacyModel) -> Comparable<*>? = { pharmacy ->
    pharmacy.distance == null
}
