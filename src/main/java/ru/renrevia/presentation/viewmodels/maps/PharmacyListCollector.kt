/*
 * Publishes successful pharmacy-list results as the view model's current points after calling
 * setupDistanceMin on each with the user's location; other results leave the points unchanged.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.maps.PharmacyModel
import ru.renrevia.ktor.ResultOf

internal class PharmacyListCollector<out T>(
  private val kmm: MapViewModelKmm,
) : FlowCollector<ResultOf<List<PharmacyModel>?>> {

  override suspend fun emit(value: ResultOf<List<PharmacyModel>?>) {
    if (value is ResultOf.Success) {
      // A null success payload yields an empty list, and map keeps the same item instances.
      kmm.currentPoints.value = value.value.orEmpty().map {
        it.setupDistanceMin(kmm._userLocation.value, kmm.resourceManager)
        it
      }
    }
  }
}
