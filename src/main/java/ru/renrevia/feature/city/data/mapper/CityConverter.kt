/*
 * Converts a network city response into a per-user cache row or into domain models. toModel puts
 * defaults in place of missing values: an empty string for text, 0 for the count, an empty list
 * for lists and false for courier delivery. Center coordinates and the area stay null when absent.
 * Nested points, the area and near cities go through their own toModel converters.
 */
package ru.renrevia.feature.city.data.mapper

import cache.CityPreferencesEntity
import ru.renrevia.feature.core.data.mapper.toModel
import ru.renrevia.feature.core.data.model.AreaRectangleResponse
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.PointResponse
import ru.renrevia.feature.core.domain.model.AreaRectangleModel
import ru.renrevia.feature.core.domain.model.CityModel
import ru.renrevia.feature.core.domain.model.PointModel

/**
 * Copies nullable fields as they are, with no defaults; a missing centerCoords or areaRectangle
 * leaves its coordinate columns null. Only these fields are stored. The area columns hold its
 * south-west and north-east corners, as toCityPreferencesModel reads them.
 */
internal fun CityResponse.toCityEntity(userId: Int) =
    CityPreferencesEntity(
        user_id = userId,
        id = this.id,
        name = this.name,
        prepositionalNme = this.prepositionalName,
        state = this.state,
        url = this.url,
        centerCoordsLat = this.centerCoords?.latitude,
        centerCoordsLng = this.centerCoords?.longitude,
        destCount = this.autoDestCount,
        leftTopPointLat = this.areaRectangle?.rightBottomPoint?.latitude,
        leftTopPointLng = this.areaRectangle?.leftTopPoint?.longitude,
        rightBottomPointLat = this.areaRectangle?.leftTopPoint?.latitude,
        rightBottomPointLng = this.areaRectangle?.rightBottomPoint?.longitude,
    )

/**
 * Example: a response with a null name and autoDestCount 7 gives name "" and autoDestCount 7,
 * while a null autoDestCount gives 0.
 */
fun CityResponse.toModel() = CityModel(
    id = this.id ?: "",
    name = this.name ?: "",
    prepositionalName = this.prepositionalName ?: "",
    state = this.state ?: "",
    url = this.url ?: "",
    centerCoords = this.centerCoords?.toModel(),
    areaRectangle = this.areaRectangle?.toModel(),
    autoDestCount = this.autoDestCount ?: 0,
    regBodyAddress = this.regBodyAddress ?: "",
    nearCities = this.nearCities?.map { it.toModel() } ?: listOf(),
    deliveryDates = this.deliveryDates?.map { it.toModel() } ?: listOf(),
    courierDelivery = this.courierDelivery ?: false
)

/**
 * Copies latitude and longitude unchanged and adds no null defaults.
 */
fun PointResponse.toModel() = PointModel(
    latitude = this.latitude,
    longitude = this.longitude
)

/**
 * A corner missing from the response stays null, and a present corner is converted by its own
 * toModel.
 */
fun AreaRectangleResponse.toModel() = AreaRectangleModel(
    leftTopPoint = this.leftTopPoint?.toModel(),
    rightBottomPoint = this.rightBottomPoint?.toModel()
)
