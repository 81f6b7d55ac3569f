package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.mapper.toModel
import ru.renrevia.feature.core.domain.model.AutoDestPreferencesModel
import ru.renrevia.feature.core.domain.model.CityPreferencesModel
import ru.renrevia.feature.core.domain.model.PointPreferencesModel
import ru.renrevia.feature.core.domain.model.PreferencesBoundingPointBox
import ru.renrevia.feature.core.domain.model.UserGoodsPreferencesModel
import ru.renrevia.feature.core.domain.model.UserPreferencesModel

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON decodes to null
 * instead of making decoding fail.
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
    val maxChat: Boolean? = null,
    val hasFavorites: Boolean? = null,
    val goodPreferences: KtorUserGoodPreferencesResponse? = null,
)

/**
 * A nested object is mapped only when it is present. A null goodPreferences therefore stays null
 * in the domain model rather than becoming a model filled with None statuses. Gender is passed
 * through as the same GenderEnum value.
 */
fun UserPreferencesResponse.toDomain(): UserPreferencesModel {
    return UserPreferencesModel(
        selectedCity = selectedCity?.toDomain(),
        selectedAutoDest = selectedAutoDest?.toDomain(),
        fio = fio,
        gender = gender,
        email = email,
        birthDate = birthDate,
        phone = phone,
        emailVerified = emailVerified,
        mnogoRuCardId = mnogoRuCardId,
        telegramChat = telegramChat,
        maxChat = maxChat,
        hasFavorites = hasFavorites,
        goodPreferences = goodPreferences?.toUserGoodsPreferencesModel(),
    )
}

/**
 * This mapper is public, unlike the point and rectangle helpers it calls.
 */
fun CityResponse.toDomain(): CityPreferencesModel {
    // The id is the only field given a fallback; name, state, url and autoDestCount keep their
    // nulls. A null deliveryDates stays null, an empty list maps to an empty list, and each
    // element goes through toModel in its original order.
    return CityPreferencesModel(
        id = id.orEmpty(),
        name = name,
        prepositionalName = prepositionalName,
        state = state,
        url = url,
        centerCoords = centerCoords?.toDomain(),
        autoDestCount = autoDestCount,
        deliveryDates = deliveryDates?.map { it.toModel() },
        areaRectangle = areaRectangle?.toPrefsModel()
    )
}

/**
 * This only copies latitude and longitude. No unit or range conversion is done.
 */
private fun PointResponse.toDomain(): PointPreferencesModel {
    // A null latitude or longitude, if the response allows one, is carried over as is.
    return PointPreferencesModel(
        latitude = latitude,
        longitude = longitude,
    )
}

/**
 * Each corner takes its latitude and longitude from both response points. A response with only one
 * point yields a box with both sides null rather than no box at all.
 */
private fun AreaRectangleResponse.toPrefsModel(): PreferencesBoundingPointBox {
    // Example: a leftTop of (lat 56, lon 37) and a rightBottom of (lat 55, lon 38) give southWest
    // (55, 37) and northEast (56, 38). The result is correct only if leftTop really holds the
    // larger latitude and smaller longitude, since nothing is compared or swapped here.
    return PreferencesBoundingPointBox(
        southWest = this.leftTopPoint?.let { lt ->
            this.rightBottomPoint?.let { rb ->
                PointPreferencesModel(latitude = rb.latitude, longitude = lt.longitude)
            }
        },
        northEast = this.leftTopPoint?.let { lt ->
            this.rightBottomPoint?.let { rb ->
                PointPreferencesModel(latitude = lt.latitude, longitude = rb.longitude)
            }
        }
    )
}

private fun AutoDestModelApi.toDomain(): AutoDestPreferencesModel {
    // Only id gets a fallback. The coordinates in latitudeNum and longitudeNum and the payment
    // flags are copied without checks, so nulls reach the domain model.
    return AutoDestPreferencesModel(
        id = id.orEmpty(),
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
        number = number,
    )
}

/**
 * This mapper is public, so a goods-preferences response can be converted without the full user
 * preferences.
 */
fun KtorUserGoodPreferencesResponse.toUserGoodsPreferencesModel(): UserGoodsPreferencesModel {
    // Each of the 52 statuses falls back to FoldStatusEnum.None on its own, so the model built
    // here holds no null status. For example, a payload with only dosageFold set keeps that value
    // and sets the other 51 to None. videoDesc is treated the same way even though its name lacks
    // the Fold suffix. When adding a field, both the response and the model must gain it and this
    // list must map it.
    return UserGoodsPreferencesModel(
        cautionsFold = this.cautionsFold ?: FoldStatusEnum.None,
        pharmActFold = this.pharmActFold ?: FoldStatusEnum.None,
        pharmKinFold = this.pharmKinFold ?: FoldStatusEnum.None,
        pharmDynFold = this.pharmDynFold ?: FoldStatusEnum.None,
        structFold = this.structFold ?: FoldStatusEnum.None,
        sideEffFold = this.sideEffFold ?: FoldStatusEnum.None,
        goodKitFold = this.goodKitFold ?: FoldStatusEnum.None,
        contraIndicFold = this.contraIndicFold ?: FoldStatusEnum.None,
        drugInterFold = this.drugInterFold ?: FoldStatusEnum.None,
        dosageFold = this.dosageFold ?: FoldStatusEnum.None,
        keepSpecialFold = this.keepSpecialFold ?: FoldStatusEnum.None,
        shortDescFold = this.shortDescFold ?: FoldStatusEnum.None,
        releaseFold = this.releaseFold ?: FoldStatusEnum.None,
        dosDescFold = this.dosDescFold ?: FoldStatusEnum.None,
        indicFold = this.indicFold ?: FoldStatusEnum.None,
        videoDesc = this.videoDesc ?: FoldStatusEnum.None,
        overdoseFold = this.overdoseFold ?: FoldStatusEnum.None,
        pregnancyFold = this.pregnancyFold ?: FoldStatusEnum.None,
        abilityToDriveFold = this.abilityToDriveFold ?: FoldStatusEnum.None,
        gcdStructFold = this.gcdStructFold ?: FoldStatusEnum.None,
        gcdDosDescFold = this.gcdDosDescFold ?: FoldStatusEnum.None,
        gcdIndicFold = this.gcdIndicFold ?: FoldStatusEnum.None,
        gcdDosageFold = this.gcdDosageFold ?: FoldStatusEnum.None,
        gcdUnIndicFold = this.gcdUnIndicFold ?: FoldStatusEnum.None,
        gcdCautionFold = this.gcdCautionFold ?: FoldStatusEnum.None,
        gcdDrgIntrFold = this.gcdDrgIntrFold ?: FoldStatusEnum.None,
        gcdPregnanFold = this.gcdPregnanFold ?: FoldStatusEnum.None,
        gcdDriveFold = this.gcdDriveFold ?: FoldStatusEnum.None,
        gcdSideEffFold = this.gcdSideEffFold ?: FoldStatusEnum.None,
        gcdOverdosFold = this.gcdOverdosFold ?: FoldStatusEnum.None,
        gcdPhrmDynFold = this.gcdPhrmDynFold ?: FoldStatusEnum.None,
        gcdPhrmKinFold = this.gcdPhrmKinFold ?: FoldStatusEnum.None,
        gcdExciptsFold = this.gcdExciptsFold ?: FoldStatusEnum.None,
        gcdIncompFold = this.gcdIncompFold ?: FoldStatusEnum.None,
        gcdStorageFold = this.gcdStorageFold ?: FoldStatusEnum.None,
        gcdPckDescFold = this.gcdPckDescFold ?: FoldStatusEnum.None,
        gcdUtilizeFold = this.gcdUtilizeFold ?: FoldStatusEnum.None,
        liPharmActFold = this.liPharmActFold ?: FoldStatusEnum.None,
        liIndicFold = this.liIndicFold ?: FoldStatusEnum.None,
        liUnIndicFold = this.liUnIndicFold ?: FoldStatusEnum.None,
        liCautionFold = this.liCautionFold ?: FoldStatusEnum.None,
        liChildFold = this.liChildFold ?: FoldStatusEnum.None,
        liDrgInterFold = this.liDrgInterFold ?: FoldStatusEnum.None,
        liFoodFold = this.liFoodFold ?: FoldStatusEnum.None,
        liPregnanFold = this.liPregnanFold ?: FoldStatusEnum.None,
        liDriveFold = this.liDriveFold ?: FoldStatusEnum.None,
        liContentFold = this.liContentFold ?: FoldStatusEnum.None,
        liDosageFold = this.liDosageFold ?: FoldStatusEnum.None,
        liSideEffFold = this.liSideEffFold ?: FoldStatusEnum.None,
        liStorageFold = this.liStorageFold ?: FoldStatusEnum.None,
        liStructFold = this.liStructFold ?: FoldStatusEnum.None,
        liDosDescFold = this.liDosDescFold ?: FoldStatusEnum.None
    )
}
