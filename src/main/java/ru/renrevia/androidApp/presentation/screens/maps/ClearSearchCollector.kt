/*
 * Clears the search field, moves the map to the emitted point at a fixed zoom of 16, and then
 * calls the view model's setSearchYandexQuery with no arguments.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.moveToPoint

/**
 * Коллектор очистки поисковой строки
 */
class ClearSearchCollector(private val fragment: MapFragment) : FlowCollector<Point> {
    override suspend fun emit(point: Point) {
        fragment.apply {
            clearSearchView()
            mapView?.moveToPoint(com.yandex.mapkit.geometry.Point(point.latitude, point.longitude), 16f)
            viewModel.setSearchYandexQuery()
        }
    }
}
