/*
 * Pairs a place mark domain model with its MapKit placemark map object in one value.
 */
package ru.renrevia.androidApp.feature.maps.domain.models

import com.yandex.mapkit.map.PlacemarkMapObject
import ru.renrevia.feature.autodestdetail.domain.model.PlaceMarkModel

data class PlaceMarkContainer(
    val placeMarkModel: PlaceMarkModel,
    val placemarkMapObject: PlacemarkMapObject
)
