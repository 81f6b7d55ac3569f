/*
 * Converts a PharmacyInfoResponse into a PharmacyInfoModel. Missing strings become "", numbers 0,
 * flags false and lists empty. Phone numbers and comments are normalized. Latitude and longitude
 * stay nullable, and the map URL and Point exist only when both are present.
 */
package ru.renrevia.data.core.converter

import ru.renrevia.feature.core.data.model.PharmacyInfoResponse
import ru.renrevia.domain.core.models.PharmacyInfoModel
import ru.renrevia.domain.core.models.PharmacyPhonesModel
import ru.renrevia.utils.extensions.normalized
import ru.renrevia.utils.maps.Point

/**
 * baseComment comes from the first phone whose comment is non-empty: comments null, "" and
 * "Mon-Fri" yield the normalized "Mon-Fri". With none it is the normalized "". The map URL puts
 * longitude before latitude in ll.
 */
fun PharmacyInfoResponse.toPharmacyInfoModel() = PharmacyInfoModel(
    name = name ?: "",
    address = address ?: "",
    city = city ?: "",
    region = region ?: "",
    latitude = latitude,
    longitude = longitude,
    phones = phones?.map { PharmacyPhonesModel(number = (it.number ?: "").normalized(), comment = (it.comment ?: "").normalized()) } ?: listOf(),
    workingHours = workingHours ?: "",
    email = email ?: "",
    website = website ?: "",
    photoUrl = photoUrl ?: "",
    description = description ?: "",
    is24Hours = is24Hours ?: false,
    services = services ?: listOf(),
    photos = photos ?: listOf(),
    rating = rating ?: 0.0,
    reviewCount = reviewCount ?: 0,
    ratingCount = ratingCount ?: 0,
    photoCount = photoCount ?: 0,
    isMetroNearby = isMetroNearby ?: false,
    isNew = isNew ?: false,
    baseComment = (phones?.firstOrNull { it.comment.isNullOrEmpty().not() }?.comment ?: "").normalized(),
    hasDelivery = hasDelivery ?: false,
    position = position ?: 0,
    staticMapsUrl = latitude?.let { lat ->
        longitude?.let { lon -> "https://static-maps.yandex.ru/1.x/?lang=ru_RU&l=map&ll=$lon,$lat&z=16" }
    },
    point = latitude?.let { lat -> longitude?.let { lon -> Point(lat, lon) } },
)
