/*
 * Converts user preferences between the domain model and the database model, in both directions
 * and field by field. The top-level pair hands nested city and auto-dest objects to their own
 * mappers. Those mappers hand coordinate points and bounding boxes to the point and box mappers,
 * so a null nested value stays null at every level. Scalar fields, gender included, pass through
 * unchanged. City delivery dates are dropped on the way to the database form.
 */
@file:JvmName("UserPreferencesEntityKt")

package ru.renrevia.feature.core.data.model

import ru.renrevia.feature.core.domain.model.AutoDestPreferencesModel
import ru.renrevia.feature.core.domain.model.CityPreferencesModel
import ru.renrevia.feature.core.domain.model.PointPreferencesModel
import ru.renrevia.feature.core.domain.model.PreferencesBoundingPointBox
import ru.renrevia.feature.core.domain.model.UserPreferencesModel

/**
 * Passes the model's id through, so the entity default of 1 is not used here. A null selected city
 * or auto-dest becomes null instead of being mapped.
 */
fun UserPreferencesModel.toEntity() = UserPreferencesEntity(
    id = id,
    selectedCity = selectedCity?.toEntity(),
    selectedAutoDest = selectedAutoDest?.toEntity(),
    fio = fio,
    gender = gender,
    email = email,
    birthDate = birthDate,
    phone = phone,
    emailVerified = emailVerified,
    mnogoRuCardId = mnogoRuCardId,
    telegramChat = telegramChat,
    maxChat = maxChat,
    hasFavorites = hasFavorites
)

/**
 * This is the inverse of toEntity above. The selected city comes back with deliveryDates set to
 * null, because CityDbModel.toModel never fills it.
 */
fun UserPreferencesEntity.toModel() = UserPreferencesModel(
    id = id,
    selectedCity = selectedCity?.toModel(),
    selectedAutoDest = selectedAutoDest?.toModel(),
    fio = fio,
    gender = gender,
    email = email,
    birthDate = birthDate,
    phone = phone,
    emailVerified = emailVerified,
    mnogoRuCardId = mnogoRuCardId,
    telegramChat = telegramChat,
    maxChat = maxChat,
    hasFavorites = hasFavorites
)


/**
 * deliveryDates is not carried over. centerCoords and areaRectangle go through the point and box
 * mappers only when they are non-null.
 */
fun CityPreferencesModel.toEntity() = CityDbModel(
    id = id,
    name = name,
    prepositionalName = prepositionalName,
    state = state,
    url = url,
    centerCoords = centerCoords?.toEntity(),
    autoDestCount = autoDestCount,
    areaRectangle = areaRectangle?.toEntity()
)

/**
 * Copies all twelve fields one to one, and AutoDestDbModel.toModel reverses the same list, so a
 * round trip keeps every value.
 */
fun AutoDestPreferencesModel.toEntity() = AutoDestDbModel(
    id = id,
    name = name,
    address = address,
    reviewsCount = reviewsCount,
    rating = rating,
    cashless = cashless,
    workTime = workTime,
    latitudeNum = latitudeNum,
    longitudeNum = longitudeNum,
    eDrug = eDrug,
    qrCodePay = qrCodePay,
    number = number
)

/**
 * Used for a city's center and for each corner of its bounding box.
 */
fun PointPreferencesModel.toEntity() = PointDbModel(
    latitude = latitude,
    longitude = longitude
)

/**
 * CityDbModel holds no delivery dates, so deliveryDates is always null here; a
 * model-to-entity-to-model round trip keeps only autoDestCount.
 */
fun CityDbModel.toModel() = CityPreferencesModel(
    id = id,
    name = name,
    prepositionalName = prepositionalName,
    state = state,
    url = url,
    centerCoords = centerCoords?.toModel(),
    autoDestCount = autoDestCount,
    deliveryDates = null,
    areaRectangle = areaRectangle?.toModel()
)

/**
 * Each corner is mapped on its own, so a box with one missing corner still keeps the other.
 */
fun PreferencesBoundingPointBox.toEntity() = BoundingPointDbBox(
    southWest = southWest?.toEntity(),
    northEast = northEast?.toEntity()
)

fun AutoDestDbModel.toModel() = AutoDestPreferencesModel(
    id = id,
    name = name,
    address = address,
    reviewsCount = reviewsCount,
    rating = rating,
    cashless = cashless,
    workTime = workTime,
    latitudeNum = latitudeNum,
    longitudeNum = longitudeNum,
    eDrug = eDrug,
    qrCodePay = qrCodePay,
    number = number
)

/**
 * Mirror of the point entity mapper, with latitude and longitude copied as they are.
 */
fun PointDbModel.toModel() = PointPreferencesModel(
    latitude = latitude,
    longitude = longitude
)

/**
 * Null corners stay null, matching PreferencesBoundingPointBox.toEntity.
 */
fun BoundingPointDbBox.toModel() = PreferencesBoundingPointBox(
    southWest = southWest?.toModel(),
    northEast = northEast?.toModel()
)
