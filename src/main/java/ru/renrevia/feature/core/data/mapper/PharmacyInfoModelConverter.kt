/*
 * Converts pharmacy and phone responses into domain models, defaulting each missing scalar to an
 * empty string, zero or false. Coordinates stay nullable and feed two helpers that build a map
 * image URL and a Point only when both are present, while each phone entry goes through the phone
 * converter.
 */
package ru.renrevia.feature.core.data.mapper

import ru.renrevia.feature.core.data.model.PharmacyInfoResponse
import ru.renrevia.feature.core.data.model.PharmacyPhones
import ru.renrevia.feature.core.domain.model.PharmacyInfoModel
import ru.renrevia.feature.core.domain.model.PharmacyPhonesModel
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.maps.Point

/**
 * A pharmacy with either coordinate missing gets a null map URL.
 */
private fun getMapUrl(
    latitudeNum: Double?,
    longitudeNum: Double?
): String? {
    // The ll parameter takes longitude before latitude, so latitude 55.7 with longitude 37.6 gives
    // ll=37.6,55.7.
    return if (latitudeNum != null && longitudeNum != null)
        "https://static-maps.yandex.ru/1.x/?lang=ru_RU&l=map&ll=$longitudeNum,$latitudeNum&z=15&size=650,450&scale=1.5"
    else null
}

private fun getPoint(
    latitudeNum: Double?,
    longitudeNum: Double?
): Point? {
    return if (latitudeNum != null && longitudeNum != null)
        // Unlike the URL, Point takes latitude first.
        Point(latitudeNum, longitudeNum)
    else null
}

/**
 * Null list entries are dropped: fileInst keeps only non-null file paths and deliveryDate only
 * non-null ship start times. The comment comes from the first phone with a non-empty comment, or
 * is an empty string when there is none.
 */
fun PharmacyInfoResponse.toModel(): PharmacyInfoModel =
    PharmacyInfoModel(
        id = id.orEmpty(),
        name = name.orEmpty(),
        firmName = firmName.orEmpty(),
        address = address.orEmpty(),
        latitudeNum = latitudeNum,
        longitudeNum = longitudeNum,
        phones = phones?.map { it.toModel() }.orEmpty(),
        workTime = workTime.orEmpty(),
        cityId = cityId.orEmpty(),
        city = city.orEmpty(),
        district = district.orEmpty(),
        metro = metro.orEmpty(),
        cashless = cashless ?: false,
        fileInst = fileInst?.mapNotNull { it.filePath }.orEmpty(),
        deliveryDate = deliveryDates?.mapNotNull { it.shipTimeStart }.orEmpty(),
        rating = rating ?: 0.0,
        reviewsCount = reviewsCount ?: 0,
        positiveReviewsCount = positiveReviewsCount ?: 0,
        negativeReviewsCount = negativeReviewsCount ?: 0,
        eDrug = eDrug ?: false,
        own = own ?: false,
        // first non-empty phone comment
        comment = phones?.firstOrNull { !it.comment.isNullOrEmpty() }?.comment.orEmpty().collapseSpaces(),
        qrCodePay = qrCodePay ?: false,
        number = number ?: 0,
        mapUrl = getMapUrl(latitudeNum, longitudeNum),
        point = getPoint(latitudeNum, longitudeNum)
    )

/**
 * Null becomes an empty string before collapseSpaces is applied to both fields.
 */
fun PharmacyPhones.toModel(): PharmacyPhonesModel =
    PharmacyPhonesModel(
        number = number.orEmpty().collapseSpaces(),
        comment = comment.orEmpty().collapseSpaces()
    )
