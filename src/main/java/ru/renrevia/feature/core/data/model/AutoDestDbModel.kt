/*
 * Plain data holder for one record with address, rating, work time and coordinates; only id is
 * non-null, so every other field may be absent.
 */
package ru.renrevia.feature.core.data.model

data class AutoDestDbModel(
    val id: String,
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
)
