/*
 * Converts the live program's pickup-point, pickup-point review and user-preferences answers into
 * the G2 models. Each public function first runs the live mapper on its receiver, reached through
 * the import aliases toLiveModel and toLiveDomain. It then builds the G2 type field by field from
 * that result. The pickup point's files and delivery dates are the exception: they are read
 * straight from the response, not from the live model. Nested city, point and bounding-box values
 * go through the two private helpers at the end, and enums cross by constant name through valueOf.
 */
package ru.renrevia.data.core.converter

import ru.renrevia.data.category.model.KtorPhoto
import ru.renrevia.data.core.model.DeliveryDate
import ru.renrevia.data.core.model.autodest.AutoDestReviewModel
import ru.renrevia.data.core.model.autodest.ReviewOwnerModel
import ru.renrevia.data.core.model.product.FileInstResponse
import ru.renrevia.data.core.model.profile.GenderEnum
import ru.renrevia.domain.core.models.DeliveryDates
import ru.renrevia.domain.core.models.PharmacyInfoModel
import ru.renrevia.domain.core.models.PharmacyPhonesModel
import ru.renrevia.domain.core.models.userpreferences.AutoDestPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.PointPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.PreferencesBoundingPointBox
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel
import ru.renrevia.feature.core.data.model.AutoDestReviewResponse
import ru.renrevia.feature.core.data.model.PharmacyInfoResponse
import ru.renrevia.feature.core.data.model.UserPreferencesResponse
import ru.renrevia.feature.core.data.mapper.toModel as toLiveModel
import ru.renrevia.feature.core.data.model.toDomain as toLiveDomain
import ru.renrevia.feature.core.domain.model.CityPreferencesModel as LiveCityPreferencesModel
import ru.renrevia.feature.core.domain.model.PointPreferencesModel as LivePointPreferencesModel

/**
 * The live pickup-point, review and preferences answers as the G2 models the pickup-point info
 * drawers read: the live mappers run first, then each field is copied across (the G2 photo keeps
 * the webp sizes, the only ones its model has).
 */
fun PharmacyInfoResponse.toModel(): PharmacyInfoModel {
    // The alias makes this call the live mapper for the same response rather than this function;
    // its result supplies every field below except fileInst and deliveryDate.
    val live = toLiveModel()
    return PharmacyInfoModel(
        id = live.id,
        name = live.name,
        firmName = live.firmName,
        address = live.address,
        latitudeNum = live.latitudeNum,
        longitudeNum = live.longitudeNum,
        phones = live.phones.map { PharmacyPhonesModel(number = it.number, comment = it.comment) },
        workTime = live.workTime,
        cityId = live.cityId,
        city = live.city,
        district = live.district,
        metro = live.metro,
        cashless = live.cashless,
        fileInst = fileInst.orEmpty().map { file ->
            FileInstResponse(
                filePath = file.filePath,
                photos = file.photos?.let {
                    // A null fileInst list gives an empty list. A file without photos keeps photos
                    // as null, and a file with photos carries only its four webp sizes.
                    KtorPhoto(
                        originalWebp = it.originalWebp,
                        mediumWebp = it.mediumWebp,
                        smallWebp = it.smallWebp,
                        previewWebp = it.previewWebp
                    )
                }
            )
        },
        deliveryDate = deliveryDates.orEmpty().map {
            // A null deliveryDates list becomes an empty list here, while the city helper below
            // keeps a null list as null.
            DeliveryDate(shipTimeStart = it.shipTimeStart, shipTimeEnd = it.shipTimeEnd, deadline = it.deadline)
        },
        rating = live.rating,
        reviewsCount = live.reviewsCount,
        positiveReviewsCount = live.positiveReviewsCount,
        negativeReviewsCount = live.negativeReviewsCount,
        eDrug = live.eDrug,
        own = live.own,
        comment = live.comment,
        qrCodePay = live.qrCodePay,
        number = live.number,
        mapUrl = live.mapUrl,
        point = live.point
    )
}

fun AutoDestReviewResponse.toModel(): AutoDestReviewModel {
    // Same aliasing as above; only the nested owner needs building, and a review without an owner
    // keeps owner as null.
    val live = toLiveModel()
    return AutoDestReviewModel(
        id = live.id,
        autoDestName = live.autoDestName,
        autoDestAddr = live.autoDestAddr,
        rating = live.rating,
        review = live.review,
        created = live.created,
        edited = live.edited,
        editable = live.editable,
        orderNum = live.orderNum,
        isOwner = live.isOwner,
        owner = live.owner?.let { ReviewOwnerModel(fio = it.fio, itemReviewsCount = it.itemReviewsCount) }
    )
}

/**
 * The goods-card fold states are not copied (their G2 enums are a second copy nobody here reads).
 */
fun UserPreferencesResponse.toDomain(): UserPreferencesModel {
    val live = toLiveDomain()
    // GenderEnum.valueOf maps the live gender by constant name, so a live constant with no G2
    // namesake throws IllegalArgumentException. A null gender, city or pickup point stays null.
    return UserPreferencesModel(
        id = live.id,
        selectedCity = live.selectedCity?.toCityModel(),
        selectedAutoDest = live.selectedAutoDest?.let {
            AutoDestPreferencesModel(
                id = it.id,
                name = it.name,
                address = it.address,
                reviewsCount = it.reviewsCount,
                rating = it.rating,
                cashless = it.cashless,
                workTime = it.workTime,
                latitudeNum = it.latitudeNum,
                longitudeNum = it.longitudeNum,
                eDrug = it.eDrug,
                qrCodePay = it.qrCodePay,
                number = it.number
            )
        },
        fio = live.fio,
        gender = live.gender?.let { GenderEnum.valueOf(it.name) },
        email = live.email,
        birthDate = live.birthDate,
        phone = live.phone,
        emailVerified = live.emailVerified,
        mnogoRuCardId = live.mnogoRuCardId,
        telegramChat = live.telegramChat,
        hasFavorites = live.hasFavorites
    )
}

/**
 * Copies a live coordinate pair into the G2 point; used for the city centre and both corners of
 * its area.
 */
private fun LivePointPreferencesModel.toPointModel() = PointPreferencesModel(latitude = latitude, longitude = longitude)

/**
 * Null parts stay null: a missing centre, delivery-date list or area rectangle gives null, not an
 * empty value.
 */
private fun LiveCityPreferencesModel.toCityModel() = CityPreferencesModel(
    id = id,
    name = name,
    prepositionalName = prepositionalName,
    state = state,
    url = url,
    centerCoords = centerCoords?.toPointModel(),
    autoDestCount = autoDestCount,
    deliveryDates = deliveryDates?.map {
        DeliveryDates(shipTimeStart = it.shipTimeStart, shipTimeEnd = it.shipTimeEnd, deadline = it.deadline)
    },
    areaRectangle = areaRectangle?.let {
        // Each corner is converted on its own, so a box may hold one corner and a null other.
        PreferencesBoundingPointBox(southWest = it.southWest?.toPointModel(), northEast = it.northEast?.toPointModel())
    }
)
