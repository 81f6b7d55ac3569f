/*
 * Tests whether a pharmacy has no distance, returning true only when its distance is null.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlin.jvm.internal.Lambda
import ru.renrevia.domain.maps.PharmacyModel

internal object PharmacyNullDistanceSelector : Lambda<Boolean>(1),
  Function1<PharmacyModel, Boolean> {

  override fun invoke(item: PharmacyModel): Boolean = item.distance == null
}
