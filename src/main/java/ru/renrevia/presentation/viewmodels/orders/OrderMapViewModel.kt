/*
 * Exposes the shared view model's order point as a map kit Point for the platform map.
 */
package ru.renrevia.presentation.viewmodels.orders

class OrderMapViewModel: OrderMapViewModelKmm() {
    val yandexPoint: com.yandex.mapkit.geometry.Point
        get() = point.value.let {
            // With no point set yet, the map gets (0.0, 0.0) rather than null.
            if (it == null) com.yandex.mapkit.geometry.Point(0.0,0.0)
            else com.yandex.mapkit.geometry.Point(it.latitude, it.longitude)
        }


}
