/*
 * Flow collector that hands each emitted pair of a marker list and a flag to the fragment's map
 * object manager.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.presentation.viewmodels.maps.AutoDestMarker

class AddPointsCollector(private val fragment: MapFragment) :
    FlowCollector<Pair<List<AutoDestMarker>, Boolean>> {
    override suspend fun emit(pair: Pair<List<AutoDestMarker>, Boolean>) {
        fragment.apply {
            // Nothing is drawn while the manager is still null.
            mapObjectManager?.addPoint(
                pair.first,
                pair.second
            )
        }
    }
}
