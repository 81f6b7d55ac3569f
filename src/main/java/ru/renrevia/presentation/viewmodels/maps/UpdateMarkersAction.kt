/*
 * A deferred action holding the pharmacy list it was built with. When invoked, it first sets
 * needToUpdateMarkers to true and then rebuilds the markers from that stored list.
 */
package ru.renrevia.presentation.viewmodels.maps

import ru.renrevia.domain.maps.PharmacyModel

internal class UpdateMarkersAction(
    private val viewModel: MapViewModelKmm,
    private val oldCashPoint: List<PharmacyModel>
) : () -> Unit {
    override fun invoke() {
        viewModel.needToUpdateMarkers.value = true
        viewModel.updateMarkers(oldCashPoint)
    }
}
