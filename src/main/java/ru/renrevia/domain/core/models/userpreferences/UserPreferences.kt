/*
 * Converts the user preference domain models to and from the cache entity rows, and finds the
 * centre of a city's bounding box. One model is split into four entities: user, selected city,
 * selected auto-dest and goods fold states. Each of the four builders passes id.toLong() as the
 * first argument, so the rows from one model share that id. The reverse mappers turn each entity
 * back into its own sub-model rather than a whole UserPreferencesModel.
 */
package ru.renrevia.domain.core.models.userpreferences

import cache.AutoDestPreferencesEntity
import cache.CityPreferencesEntity
import cache.UserGoodsPreferencesEntity
import cache.UserPreferencesEntity
import ru.renrevia.data.core.model.FoldStatusEnum
import ru.renrevia.utils.maps.Point

/**
 * Averages the two corner coordinates. For example, southWest (55.0, 37.0) and northEast (56.0,
 * 38.0) give (55.5, 37.5). A missing corner or null coordinate counts as 0.0, so a box with only
 * northEast (56.0, 38.0) gives (28.0, 19.0).
 */
fun PreferencesBoundingPointBox.getCentralPoint(): Point {
    val southLat = southWest?.latitude ?: 0.0
    val southLong = southWest?.longitude ?: 0.0
    val northLat = northEast?.latitude ?: 0.0
    val northLong = northEast?.longitude ?: 0.0
    return Point(latitude = (southLat + northLat) / 2, longitude = (northLong + southLong) / 2)
}

/**
 * Arguments are positional and must follow the entity constructor's order. When selectedAutoDest
 * is null, every column after the id is null.
 */
fun UserPreferencesModel.toAutoDestEntity(): AutoDestPreferencesEntity {
    return AutoDestPreferencesEntity(
        id.toLong(),
        selectedAutoDest?.id,
        selectedAutoDest?.name,
        selectedAutoDest?.address,
        selectedAutoDest?.reviewsCount,
        selectedAutoDest?.rating,
        selectedAutoDest?.cashless,
        selectedAutoDest?.workTime,
        selectedAutoDest?.latitudeNum,
        selectedAutoDest?.longitudeNum,
        selectedAutoDest?.eDrug,
        selectedAutoDest?.qrCodePay,
        selectedAutoDest?.number,
    )
}


/**
 * Only the id gets a fallback: a null stored id becomes an empty string. The other fields are
 * copied through as nullable, in the same order that toAutoDestEntity writes them.
 */
fun AutoDestPreferencesEntity.toAutoDestModel(): AutoDestPreferencesModel {
    return AutoDestPreferencesModel(
        id = b ?: "",
        name = c,
        address = d,
        reviewsCount = e,
        rating = f,
        cashless = g,
        workTime = h,
        latitudeNum = i,
        longitudeNum = j,
        eDrug = k,
        qrCodePay = l,
        number = m
    )
}


/**
 * Flattens the nested city, its centre point and both corners of areaRectangle into scalar
 * columns. Any null link in a chain such as areaRectangle?.southWest makes that column null.
 */
fun UserPreferencesModel.toCityEntity(): CityPreferencesEntity {
    return CityPreferencesEntity(
        id.toLong(),
        selectedCity?.id,
        selectedCity?.name,
        selectedCity?.prepositionalName,
        selectedCity?.state,
        selectedCity?.url,
        selectedCity?.centerCoords?.latitude,
        selectedCity?.centerCoords?.longitude,
        selectedCity?.autoDestCount,
        selectedCity?.areaRectangle?.southWest?.latitude,
        selectedCity?.areaRectangle?.southWest?.longitude,
        selectedCity?.areaRectangle?.northEast?.latitude,
        selectedCity?.areaRectangle?.northEast?.longitude,
    )
}

/**
 * Always builds the centre point and both bounding-box corners, even when every coordinate column
 * is null. After a round trip, areaRectangle is never null, but its coordinates may be. For such a
 * box, getCentralPoint returns (0.0, 0.0).
 */
fun CityPreferencesEntity.toCityPreferencesModel(): CityPreferencesModel {
    return CityPreferencesModel(
        id = b,
        name = c,
        prepositionalName = d,
        state = e,
        url = f,
        centerCoords = PointPreferencesModel(latitude = g, longitude = h),
        autoDestCount = i,
        areaRectangle = PreferencesBoundingPointBox(
            southWest = PointPreferencesModel(latitude = j, longitude = k),
            northEast = PointPreferencesModel(latitude = l, longitude = m)
        )
    )
}

/**
 * Copies only the user's scalar profile fields, positionally. City, auto-dest and goods
 * preferences go to their own entities through the sibling builders.
 */
fun UserPreferencesModel.toUserEntity(): UserPreferencesEntity {
    return UserPreferencesEntity(
        id.toLong(),
        fio,
        gender,
        email,
        birthDate,
        phone,
        emailVerified,
        mnogoRuCardId,
        telegramChat,
        hasFavorites
    )
}

/**
 * The blank lines split the arguments into three runs: unprefixed, gcd-prefixed and li-prefixed
 * fold fields. The order must match both the entity constructor and toUserGoodsPreferencesModel.
 * When goodPreferences is null, every fold column is written as null.
 */
fun UserPreferencesModel.toUserGoodPreferencesEntity(): UserGoodsPreferencesEntity {
    return UserGoodsPreferencesEntity(
        id.toLong(),
        goodPreferences?.cautionsFold,
        goodPreferences?.pharmActFold,
        goodPreferences?.pharmKinFold,
        goodPreferences?.pharmDynFold,
        goodPreferences?.structFold,
        goodPreferences?.sideEffFold,
        goodPreferences?.goodKitFold,
        goodPreferences?.contraIndicFold,
        goodPreferences?.drugInterFold,
        goodPreferences?.dosageFold,
        goodPreferences?.keepSpecialFold,
        goodPreferences?.shortDescFold,
        goodPreferences?.releaseFold,
        goodPreferences?.dosDescFold,
        goodPreferences?.indicFold,
        goodPreferences?.videoDesc,
        goodPreferences?.overdoseFold,
        goodPreferences?.pregnancyFold,
        goodPreferences?.abilityToDriveFold,

        goodPreferences?.gcdStructFold,
        goodPreferences?.gcdDosDescFold,
        goodPreferences?.gcdIndicFold,
        goodPreferences?.gcdDosageFold,
        goodPreferences?.gcdUnIndicFold,
        goodPreferences?.gcdCautionFold,
        goodPreferences?.gcdDrgIntrFold,
        goodPreferences?.gcdPregnanFold,
        goodPreferences?.gcdDriveFold,
        goodPreferences?.gcdSideEffFold,
        goodPreferences?.gcdOverdosFold,
        goodPreferences?.gcdPhrmDynFold,
        goodPreferences?.gcdPhrmKinFold,
        goodPreferences?.gcdExciptsFold,
        goodPreferences?.gcdIncompFold,
        goodPreferences?.gcdStorageFold,
        goodPreferences?.gcdPckDescFold,
        goodPreferences?.gcdUtilizeFold,

        goodPreferences?.liPharmActFold,
        goodPreferences?.liIndicFold,
        goodPreferences?.liUnIndicFold,
        goodPreferences?.liCautionFold,
        goodPreferences?.liChildFold,
        goodPreferences?.liDrgInterFold,
        goodPreferences?.liFoodFold,
        goodPreferences?.liPregnanFold,
        goodPreferences?.liDriveFold,
        goodPreferences?.liContentFold,
        goodPreferences?.liDosageFold,
        goodPreferences?.liSideEffFold,
        goodPreferences?.liStorageFold,
        goodPreferences?.liStructFold,
        goodPreferences?.liDosDescFold
    )
}

/**
 * Restores each fold field from the entity column at the same position that
 * toUserGoodsPreferencesEntity wrote. A null column becomes FoldStatusEnum.None, so rows saved
 * from a model with no goodPreferences read back with every fold set to None. Adding a field means
 * placing it at the same position in both functions.
 */
fun UserGoodsPreferencesEntity.toUserGoodsPreferencesModel(): UserGoodsPreferencesModel {
    return UserGoodsPreferencesModel(
        cautionsFold = b ?: FoldStatusEnum.None,
        pharmActFold = c ?: FoldStatusEnum.None,
        pharmKinFold = d ?: FoldStatusEnum.None,
        pharmDynFold = e ?: FoldStatusEnum.None,
        structFold = f ?: FoldStatusEnum.None,
        sideEffFold = g ?: FoldStatusEnum.None,
        goodKitFold = h ?: FoldStatusEnum.None,
        contraIndicFold = i ?: FoldStatusEnum.None,
        drugInterFold = j ?: FoldStatusEnum.None,
        dosageFold = k ?: FoldStatusEnum.None,
        keepSpecialFold = l ?: FoldStatusEnum.None,
        shortDescFold = m ?: FoldStatusEnum.None,
        releaseFold = n ?: FoldStatusEnum.None,
        dosDescFold = o ?: FoldStatusEnum.None,
        indicFold = p ?: FoldStatusEnum.None,
        videoDesc = q ?: FoldStatusEnum.None,
        overdoseFold = r ?: FoldStatusEnum.None,
        pregnancyFold = s ?: FoldStatusEnum.None,
        abilityToDriveFold = t ?: FoldStatusEnum.None,

        gcdStructFold = u ?: FoldStatusEnum.None,
        gcdDosDescFold = v ?: FoldStatusEnum.None,
        gcdIndicFold = w ?: FoldStatusEnum.None,
        gcdDosageFold = x ?: FoldStatusEnum.None,
        gcdUnIndicFold = y ?: FoldStatusEnum.None,
        gcdCautionFold = z ?: FoldStatusEnum.None,
        gcdDrgIntrFold = A ?: FoldStatusEnum.None,
        gcdPregnanFold = B ?: FoldStatusEnum.None,
        gcdDriveFold = C ?: FoldStatusEnum.None,
        gcdSideEffFold = D ?: FoldStatusEnum.None,
        gcdOverdosFold = E ?: FoldStatusEnum.None,
        gcdPhrmDynFold = F ?: FoldStatusEnum.None,
        gcdPhrmKinFold = G ?: FoldStatusEnum.None,
        gcdExciptsFold = H ?: FoldStatusEnum.None,
        gcdIncompFold = I ?: FoldStatusEnum.None,
        gcdStorageFold = J ?: FoldStatusEnum.None,
        gcdPckDescFold = K ?: FoldStatusEnum.None,
        gcdUtilizeFold = L ?: FoldStatusEnum.None,

        liPharmActFold = M ?: FoldStatusEnum.None,
        liIndicFold = N ?: FoldStatusEnum.None,
        liUnIndicFold = O ?: FoldStatusEnum.None,
        liCautionFold = P ?: FoldStatusEnum.None,
        liChildFold = Q ?: FoldStatusEnum.None,
        liDrgInterFold = R ?: FoldStatusEnum.None,
        liFoodFold = S ?: FoldStatusEnum.None,
        liPregnanFold = T ?: FoldStatusEnum.None,
        liDriveFold = U ?: FoldStatusEnum.None,
        liContentFold = V ?: FoldStatusEnum.None,
        liDosageFold = W ?: FoldStatusEnum.None,
        liSideEffFold = X ?: FoldStatusEnum.None,
        liStorageFold = Y ?: FoldStatusEnum.None,
        liStructFold = Z ?: FoldStatusEnum.None,
        liDosDescFold = a0 ?: FoldStatusEnum.None,
    )
}
