/*
 * Reloads the view model's pharmacy list each time it is invoked with a region.
 */
package ru.renrevia.presentation.viewmodels.maps

internal class RegionChangeLoader(
  private val kmm: MapViewModelKmm,
) : suspend (LastShowRegion) -> Unit {

  override suspend fun invoke(region: LastShowRegion) {
    kmm.loadPharmacyList()
  }
}
