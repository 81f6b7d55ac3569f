/*
 * Function object that passes a map Point unchanged to the view model's onMapClick.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.utils.maps.Point

private class MapClickReference(private val receiver: OrderDetailViewModelKmm) : (Point) -> Unit {
    override fun invoke(p1: Point) {
        receiver.onMapClick(p1)
    }
}
