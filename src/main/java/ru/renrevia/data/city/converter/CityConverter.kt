/*
 * Maps a nullable CityResponse onto a CityModel: missing text becomes an empty string, missing
 * counts and distances zero, a missing courier flag false, and missing lists empty lists. Only the
 * center point and the area rectangle, with its corners, may stay null.
 */
package ru.renrevia.data.city.converter

import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.domain.core.models.AreaRectangleModel
import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.domain.core.models.DeliveryDates
import ru.renrevia.domain.core.models.NearCityModel
import ru.renrevia.domain.core.models.PointModel

fun CityResponse.toCityModel(): CityModel = CityModel(
    id = id ?: "",
    name = name ?: "",
    prepositionalName = prepositionalName ?: "",
    state = state ?: "",
    url = url ?: "",
    centerCoords = centerCoords?.let { PointModel(latitude = it.latitude, longitude = it.longitude) },
    areaRectangle = areaRectangle?.let {
        // The rectangle exists whenever the response has one, even if a corner is missing; each
        // corner then stays null on its own.
        AreaRectangleModel(
            leftTopPoint = it.leftTopPoint?.let { point -> PointModel(point.latitude, point.longitude) },
            rightBottomPoint = it.rightBottomPoint?.let { point -> PointModel(point.latitude, point.longitude) },
        )
    },
    autoDestCount = autoDestCount ?: 0,
    regBodyAddress = regBodyAddress ?: "",
    nearCities = nearCities?.map {
        NearCityModel(it.id ?: "", it.name ?: "", it.state ?: "", it.distance ?: 0.0)
    } ?: emptyList(),
    deliveryDates =  deliveryDates?.map {
        DeliveryDates(it.shipTimeStart ?: "", it.shipTimeEnd ?: "", it.deadline ?: "")
    } ?: emptyList(),
    courierDelivery = courierDelivery ?: false,
)
