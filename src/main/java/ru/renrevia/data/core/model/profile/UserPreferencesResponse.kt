/*
 * Decodes the user-preferences payload from the server and turns it into domain models.
 * UserPreferencesResponse is the serializable wire shape. toUserPreferences maps it field by
 * field, hands the selected city to toCityPreferences, and builds the auto-dest and
 * goods-preferences models inline. Nullable wire values get a fallback chosen per field: ids and
 * delivery-date strings fall back to an empty string, and fold statuses fall back to
 * FoldStatusEnum.None. Nested objects that are absent stay null rather than becoming empty models,
 * and the mappers keep no state between calls.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.data.core.model.KtorUserGoodPreferencesResponse
import ru.renrevia.data.core.model.FoldStatusEnum
import ru.renrevia.domain.core.models.DeliveryDates
import ru.renrevia.domain.core.models.userpreferences.AutoDestPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.PointPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.PreferencesBoundingPointBox
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel

/**
 * Every property is nullable with a null default. So kotlinx.serialization decodes an object that
 * omits any key without failing and leaves that property null, and an explicit JSON null gives the
 * same result. Scalar fields get no conversion here and reach the domain model unchanged.
 */
@Serializable
data class UserPreferencesResponse(
    val selectedCity: CityResponse? = null,
    val selectedAutoDest: AutoDestModelApi? = null,
    val fio: String? = null,
    val gender: GenderEnum? = null,
    val email: String? = null,
    val birthDate: String? = null,
    val phone: String? = null,
    val emailVerified: Boolean? = null,
    val mnogoRuCardId: String? = null,
    val telegramChat: Boolean? = null,
    val hasFavorites: Boolean? = null,
    val goodPreferences: KtorUserGoodPreferencesResponse? = null
)

/**
 * Converts a city response into its preferences model. Only id is forced non-null; name, state,
 * url, autoDestCount and the other scalars pass through as they are, null included. For example, a
 * city with id = null and centerCoords = null yields id = "" and centerCoords = null.
 */
internal fun CityResponse.toCityPreferences(): CityPreferencesModel {
    return CityPreferencesModel(
        id = id ?: "",
        name = name,
        prepositionalName = prepositionalName,
        state = state,
        url = url,
        centerCoords = centerCoords?.let {
            // The center point is built only when coordinates are present, and latitude and
            // longitude are copied as given with no range check.
            PointPreferencesModel(
                latitude = it.latitude,
                longitude = it.longitude
            )
        },
        autoDestCount = autoDestCount,
        deliveryDates = deliveryDates?.map {
            // Each delivery window maps one to one, so list order and length are kept, and a
            // missing start, end or deadline becomes an empty string. A null list stays null while
            // an empty list maps to an empty list, so callers can still tell the two apart.
            DeliveryDates(
                shipTimeStart = it.shipTimeStart ?: "",
                shipTimeEnd = it.shipTimeEnd ?: "",
                deadline = it.deadline ?: ""
            )
        },
        areaRectangle = areaRectangle?.let {
            // A box is created whenever areaRectangle exists, and each corner is converted on its
            // own. So a rectangle carrying only leftTopPoint yields a box whose rightBottomPoint
            // is null, and one with neither corner still yields a box holding two nulls.
            PreferencesBoundingPointBox(
                leftTopPoint = it.leftTopPoint?.let { pointboundingBox ->
                    PointPreferencesModel(
                        latitude = pointboundingBox.latitude,
                        longitude = pointboundingBox.longitude
                    )
                },
                rightBottomPoint = it.rightBottomPoint?.let { pointboundingBox ->
                    PointPreferencesModel(
                        latitude = pointboundingBox.latitude,
                        longitude = pointboundingBox.longitude
                    )
                },
            )
        }
    )
}
/**
 * Builds the domain model from the whole response. The city goes through toCityPreferences, while
 * the auto-dest is copied inline with only its id defaulted. Rating, counts, flags and coordinates
 * keep their nullability.
 */
internal fun UserPreferencesResponse.toUserPreferences() : UserPreferencesModel {
    return UserPreferencesModel(
        selectedCity = selectedCity?.toCityPreferences(),
        selectedAutoDest = selectedAutoDest?.let { autoDest ->
            AutoDestPreferencesModel(
                id = autoDest.id ?: "",
                name = autoDest.name,
                address = autoDest.address,
                reviewsCount = autoDest.reviewsCount,
                rating = autoDest.rating,
                cashless = autoDest.cashless,
                workTime = autoDest.workTime,
                latitudeNum = autoDest.latitudeNum,
                longitudeNum = autoDest.longitudeNum,
                eDrug = autoDest.eDrug,
                qrCodePay = autoDest.qrCodePay,
                number = autoDest.number
            )
        },
        fio = fio,
        gender = gender,
        email = email,
        birthDate = birthDate,
        phone = phone,
        emailVerified = emailVerified,
        mnogoRuCardId = mnogoRuCardId,
        telegramChat = telegramChat,
        hasFavorites = hasFavorites,
        goodPreferences = goodPreferences?.let {
            // This model is built only when goodPreferences is present. Each section's fold
            // status, videoDesc included, defaults to FoldStatusEnum.None when missing. For
            // example, a payload that sets only cautionsFold gives that value plus None for every
            // other section. When goodPreferences itself is null, the result stays null instead of
            // an all-None model.
            UserGoodsPreferencesModel(
                cautionsFold = it.cautionsFold ?: FoldStatusEnum.None,
                pharmActFold = it.pharmActFold ?: FoldStatusEnum.None,
                pharmKinFold = it.pharmKinFold ?: FoldStatusEnum.None,
                pharmDynFold = it.pharmDynFold ?: FoldStatusEnum.None,
                structFold = it.structFold ?: FoldStatusEnum.None,
                sideEffFold = it.sideEffFold ?: FoldStatusEnum.None,
                goodKitFold = it.goodKitFold ?: FoldStatusEnum.None,
                contraIndicFold = it.contraIndicFold ?: FoldStatusEnum.None,
                drugInterFold = it.drugInterFold ?: FoldStatusEnum.None,
                dosageFold = it.dosageFold ?: FoldStatusEnum.None,
                keepSpecialFold = it.keepSpecialFold ?: FoldStatusEnum.None,
                shortDescFold = it.shortDescFold ?: FoldStatusEnum.None,
                releaseFold = it.releaseFold ?: FoldStatusEnum.None,
                dosDescFold = it.dosDescFold ?: FoldStatusEnum.None,
                indicFold = it.indicFold ?: FoldStatusEnum.None,
                videoDesc = it.videoDesc ?: FoldStatusEnum.None,
                overdoseFold = it.overdoseFold ?: FoldStatusEnum.None,
                pregnancyFold = it.pregnancyFold ?: FoldStatusEnum.None,
                abilityToDriveFold = it.abilityToDriveFold ?: FoldStatusEnum.None,
                gcdStructFold = it.gcdStructFold ?: FoldStatusEnum.None,
                gcdDosDescFold = it.gcdDosDescFold ?: FoldStatusEnum.None,
                gcdIndicFold = it.gcdIndicFold ?: FoldStatusEnum.None,
                gcdDosageFold = it.gcdDosageFold ?: FoldStatusEnum.None,
                gcdUnIndicFold = it.gcdUnIndicFold ?: FoldStatusEnum.None,
                gcdCautionFold = it.gcdCautionFold ?: FoldStatusEnum.None,
                gcdDrgIntrFold = it.gcdDrgIntrFold ?: FoldStatusEnum.None,
                gcdPregnanFold = it.gcdPregnanFold ?: FoldStatusEnum.None,
                gcdDriveFold = it.gcdDriveFold ?: FoldStatusEnum.None,
                gcdSideEffFold = it.gcdSideEffFold ?: FoldStatusEnum.None,
                gcdOverdosFold = it.gcdOverdosFold ?: FoldStatusEnum.None,
                gcdPhrmDynFold = it.gcdPhrmDynFold ?: FoldStatusEnum.None,
                gcdPhrmKinFold = it.gcdPhrmKinFold ?: FoldStatusEnum.None,
                gcdExciptsFold = it.gcdExciptsFold ?: FoldStatusEnum.None,
                gcdIncompFold = it.gcdIncompFold ?: FoldStatusEnum.None,
                gcdStorageFold = it.gcdStorageFold ?: FoldStatusEnum.None,
                gcdPckDescFold = it.gcdPckDescFold ?: FoldStatusEnum.None,
                gcdUtilizeFold = it.gcdUtilizeFold ?: FoldStatusEnum.None,
                liPharmActFold = it.liPharmActFold ?: FoldStatusEnum.None,
                liIndicFold = it.liIndicFold ?: FoldStatusEnum.None,
                liUnIndicFold = it.liUnIndicFold ?: FoldStatusEnum.None,
                liCautionFold = it.liCautionFold ?: FoldStatusEnum.None,
                liChildFold = it.liChildFold ?: FoldStatusEnum.None,
                liDrgInterFold = it.liDrgInterFold ?: FoldStatusEnum.None,
                liPhrmDynFold = it.liPhrmDynFold ?: FoldStatusEnum.None,
                liPregnanFold = it.liPregnanFold ?: FoldStatusEnum.None,
                liDriveFold = it.liDriveFold ?: FoldStatusEnum.None,
                liContentFold = it.liContentFold ?: FoldStatusEnum.None,
                liDosageFold = it.liDosageFold ?: FoldStatusEnum.None,
                liSideEffFold = it.liSideEffFold ?: FoldStatusEnum.None,
                liStorageFold = it.liStorageFold ?: FoldStatusEnum.None,
                liStructFold = it.liStructFold ?: FoldStatusEnum.None,
                liDosDescFold = it.liDosDescFold ?: FoldStatusEnum.None
            )
        }
    )
}
