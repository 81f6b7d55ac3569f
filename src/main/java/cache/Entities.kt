/*
 * Defines one immutable row type per table, with fields in the same order as the columns that
 * AppDatabaseQueries reads and writes by position. Each nested Adapter groups the ColumnAdapters
 * for fields whose Kotlin type differs from the stored one: enums kept as text and Ints kept as
 * Long. In every class the first field is the only non-null one and is read with !!, while each
 * nullable field maps to a column that may hold NULL.
 */
package cache

import app.cash.sqldelight.ColumnAdapter
import ru.renrevia.feature.core.data.model.FoldStatusEnum
import ru.renrevia.feature.core.data.model.GenderEnum

/**
 * Equality and hashCode come from all eleven fields, as for any data class, so two reads of an
 * unchanged row compare equal.
 */
data class UserPreferencesEntity(
    val id: Int,
    val fio: String?,
    val gender: GenderEnum?,
    val email: String?,
    val birthDate: String?,
    val phone: String?,
    val emailVerified: Boolean?,
    val mnogoRuCardId: String?,
    val telegramChat: Boolean?,
    val maxChat: Boolean?,
    val hasFavorites: Boolean?,
) {
    /**
     * Holds the converter between GenderEnum and its stored text. AppDatabaseQueries takes this
     * Adapter as nullable and uses an enum-name adapter when it is absent.
     */
    class Adapter(val genderAdapter: ColumnAdapter<GenderEnum, String>)
}

data class CityPreferencesEntity(
    val user_id: Int,
    val id: String?,
    val name: String?,
    val prepositionalNme: String?,
    val state: String?,
    val url: String?,
    val centerCoordsLat: Double?,
    val centerCoordsLng: Double?,
    val destCount: Int?,
    val leftTopPointLat: Double?,
    val leftTopPointLng: Double?,
    val rightBottomPointLat: Double?,
    val rightBottomPointLng: Double?,
) {
    /**
     * destCountAdapter converts destCount between Int and its stored Long.
     */
    class Adapter(val destCountAdapter: ColumnAdapter<Int, Long>)
}

data class AutoDestPreferencesEntity(
    val id: Int,
    val autoDestId: String?,
    val name: String?,
    val address: String?,
    val reviewsCount: Int?,
    val rating: Double?,
    val cashless: Boolean?,
    val workTime: String?,
    val latitudeNum: Double?,
    val longitudeNum: Double?,
    val eDrug: Boolean?,
    val qrCodePay: Boolean?,
    val number: Int?,
) {
    /**
     * Two separate Int-to-Long adapters, one for reviewsCount and one for number.
     */
    class Adapter(val reviewsCountAdapter: ColumnAdapter<Int, Long>, val numberAdapter: ColumnAdapter<Int, Long>)
}

/**
 * Apart from id, all 52 fields are FoldStatusEnum, videoDesc included, and they share one adapter.
 */
data class UserGoodsPreferencesEntity(
    val id: Int,
    val cautionsFold: FoldStatusEnum?,
    val pharmActFold: FoldStatusEnum?,
    val pharmKinFold: FoldStatusEnum?,
    val pharmDynFold: FoldStatusEnum?,
    val structFold: FoldStatusEnum?,
    val sideEffFold: FoldStatusEnum?,
    val goodKitFold: FoldStatusEnum?,
    val contraIndicFold: FoldStatusEnum?,
    val drugInterFold: FoldStatusEnum?,
    val dosageFold: FoldStatusEnum?,
    val keepSpecialFold: FoldStatusEnum?,
    val shortDescFold: FoldStatusEnum?,
    val releaseFold: FoldStatusEnum?,
    val dosDescFold: FoldStatusEnum?,
    val indicFold: FoldStatusEnum?,
    val videoDesc: FoldStatusEnum?,
    val overdoseFold: FoldStatusEnum?,
    val pregnancyFold: FoldStatusEnum?,
    val abilityToDriveFold: FoldStatusEnum?,
    val gcdStructFold: FoldStatusEnum?,
    val gcdDosDescFold: FoldStatusEnum?,
    val gcdIndicFold: FoldStatusEnum?,
    val gcdDosageFold: FoldStatusEnum?,
    val gcdUnIndicFold: FoldStatusEnum?,
    val gcdCautionFold: FoldStatusEnum?,
    val gcdDrgIntrFold: FoldStatusEnum?,
    val gcdPregnanFold: FoldStatusEnum?,
    val gcdDriveFold: FoldStatusEnum?,
    val gcdSideEffFold: FoldStatusEnum?,
    val gcdOverdosFold: FoldStatusEnum?,
    val gcdPhrmDynFold: FoldStatusEnum?,
    val gcdPhrmKinFold: FoldStatusEnum?,
    val gcdExciptsFold: FoldStatusEnum?,
    val gcdIncompFold: FoldStatusEnum?,
    val gcdStorageFold: FoldStatusEnum?,
    val gcdPckDescFold: FoldStatusEnum?,
    val gcdUtilizeFold: FoldStatusEnum?,
    val liPharmActFold: FoldStatusEnum?,
    val liIndicFold: FoldStatusEnum?,
    val liUnIndicFold: FoldStatusEnum?,
    val liCautionFold: FoldStatusEnum?,
    val liChildFold: FoldStatusEnum?,
    val liDrgInterFold: FoldStatusEnum?,
    val liFoodFold: FoldStatusEnum?,
    val liPregnanFold: FoldStatusEnum?,
    val liDriveFold: FoldStatusEnum?,
    val liContentFold: FoldStatusEnum?,
    val liDosageFold: FoldStatusEnum?,
    val liSideEffFold: FoldStatusEnum?,
    val liStorageFold: FoldStatusEnum?,
    val liStructFold: FoldStatusEnum?,
    val liDosDescFold: FoldStatusEnum?,
) {
    // A single foldAdapter converts every fold field to and from text, so all 52 columns use the
    // same stored form.
    class Adapter(val foldAdapter: ColumnAdapter<FoldStatusEnum, String>)
}

/**
 * Has no Adapter, since every field is a String stored as text; messageId is the one field that
 * can't be null.
 */
data class PushEntity(
    val messageId: String,
    val action: String?,
    val actionId: String?,
    val title: String?,
    val text: String?,
    val imageUrl: String?,
    val date: String?,
    val messageType: String?,
    val campaignId: String?,
)
