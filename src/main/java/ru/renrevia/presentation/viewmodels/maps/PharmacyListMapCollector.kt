/*
 * For each emitted pharmacy list, updates the view model's list and map markers, then signals the
 * downstream collector with Unit.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.maps.PharmacyModel

class PharmacyListMapCollector<out T>(
  private val collector: FlowCollector<Unit>,
  private val kmm: MapViewModelKmm,
) : FlowCollector<List<PharmacyModel>> {

  override suspend fun emit(value: List<PharmacyModel>) {
    kmm.updatePharmacyList(value)
    kmm.updateMarkers(value)
    collector.emit(Unit)
  }
}
