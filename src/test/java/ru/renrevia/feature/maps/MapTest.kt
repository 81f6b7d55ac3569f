package ru.renrevia.feature.maps

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.maps.domain.model.MapScreenEvent
import ru.renrevia.feature.maps.presentation.viewmodel.MapViewModel
import ru.renrevia.utils.maps.BoundingPointBox
import ru.renrevia.utils.maps.Point

class MapTest : AppTest() {
    @Test
    fun theShownRegionGetsItsPickupPoints_anEmptyRegionNone() {
        val map = inject<MapViewModel>(Route.YandexMap(isBackButtonVisible = false))
        map.obtainEvent(MapScreenEvent.SetLastShowRegion(BoundingPointBox(Point(10.0, 10.0), Point(10.1, 10.1))))
        Thread.sleep(500)
        waitUntil { true }
        assertTrue(map.state.value.points.isEmpty())

        map.obtainEvent(MapScreenEvent.SetLastShowRegion(BoundingPointBox(Point(55.5, 37.3), Point(56.0, 37.9))))
        waitUntil { map.state.value.points.isNotEmpty() }
        assertTrue(map.state.value.points.all { it.latitudeNum in 55.5..56.0 && it.longitudeNum in 37.3..37.9 })
    }
}
