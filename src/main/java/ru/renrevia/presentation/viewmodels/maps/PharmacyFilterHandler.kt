/*
 * Passes each received string to the view model's pharmacy-list filter as a suspending callback.
 */
package ru.renrevia.presentation.viewmodels.maps

internal class PharmacyFilterHandler(
  private val kmm: MapViewModelKmm,
) : suspend (String) -> Unit {

  override suspend fun invoke(value: String) {
    kmm.filterPharmacyList(value)
  }
}
