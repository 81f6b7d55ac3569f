/*
 * Holds one saved auto-destination entry from user preferences; only id is non-null, and qrCodePay
 * defaults to false when omitted.
 */
package ru.renrevia.domain.core.models.userpreferences

data class AutoDestPreferencesModel(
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
    val qrCodePay: Boolean? = false,
    val number: Int?,
)
