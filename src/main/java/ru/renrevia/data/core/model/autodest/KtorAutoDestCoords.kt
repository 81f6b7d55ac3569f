/*
 * Holds one decoded record of a point: name, address, review counts, rating, payment flags,
 * working time, phone and location. Every property is nullable and defaults to null, so a field
 * missing from the input decodes to null.
 */
package ru.renrevia.data.core.model.autodest

import kotlinx.serialization.Serializable

/**
 * This is a plain class, not a data class, so equality compares references. Location comes both as
 * numbers and as text.
 */
@Serializable
class KtorAutoDestCoords(
    val id: String? = null,
    val iPharmTownId: String? = null,
    val name: String? = null,
    val address: String? = null,
    val reviewsCount: Int? = null,
    val positiveReviewsCount: Int? = null,
    val negativeReviewsCount: Int? = null,
    val rating: Double? = null,
    val allowed: String? = null,
    val qrCodePay: Boolean? = null,
    val cashless: Boolean? = null,
    val workTime: String? = null,
    val latitudeNum: Double? = null,
    val longitudeNum: Double? = null,
    val latitudeGrad: String? = null,
    val longitudeGrad: String? = null,
    val phone: String? = null,
    val eDrug: Boolean? = null,
    val own: Boolean? = null,
    val worksWithThermoGood: Boolean? = null,
    val fastDeliveryTime: String? = null
)
