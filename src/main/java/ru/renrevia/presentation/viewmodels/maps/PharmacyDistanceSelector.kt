/*
 * Extracts each pharmacy's distance as a sort key; a null distance is returned as null.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlin.jvm.internal.Lambda
import ru.renrevia.domain.maps.PharmacyModel

internal object PharmacyDistanceSelector : Lambda<Comparable<*>?>(1),
  Function1<PharmacyModel, Comparable<*>?> {

  override fun invoke(item: PharmacyModel): Comparable<*>? = item.distance
}
