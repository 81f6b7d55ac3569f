/*
 * Pairs a place mark model with the map object drawn for it.
 */
package ru.renrevia.androidApp.domain.map

import com.yandex.mapkit.map.PlacemarkMapObject
import ru.renrevia.domain.maps.models.PlaceMarkModel

data class PlaceMarkContainer(
    val placeMarkModel: PlaceMarkModel,
    val placemarkMapObject: PlacemarkMapObject
)
