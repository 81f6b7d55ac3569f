/*
 * Holds one map point's record: ids, name, address, review counts and rating, payment and service
 * flags, working hours, phone, and coordinates both as numbers and as text, with value-based
 * equality.
 */
package ru.renrevia.feature.maps.domain.model

data class AutoDestCoords(
    val id: String,
    val iPharmTownId: String,
    val name: String,
    val address: String,
    val reviewsCount: Int,
    val positiveReviewsCount: Int,
    val negativeReviewsCount: Int,
    val rating: Double,
    val allowed: String,
    val qrCodePay: Boolean,
    val cashless: Boolean,
    val workTime: String,
    val latitudeNum: Double,
    val longitudeNum: Double,
    val latitudeGrad: String,
    val longitudeGrad: String,
    val phone: String,
    val eDrug: Boolean,
    val own: Boolean,
    val worksWithThermoGood: Boolean,
    val fastDeliveryTime: String
)
