/*
 * Maps a pharmacy-list flow to a Unit flow whose emissions follow each update of the view model's
 * list and markers.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.maps.PharmacyModel

class PharmacyListMapFlow(
  private val flow: Flow<List<PharmacyModel>>,
  private val kmm: MapViewModelKmm,
) : Flow<Unit> {

  override suspend fun collect(collector: FlowCollector<Unit>) {
    flow.collect(
      collector = PharmacyListMapCollector<Unit>(
        collector = collector,
        kmm = kmm,
      )
    )
  }
}
