/*
 * Describes one place record decoded from JSON with kotlinx.serialization. Each property is bound
 * to a JSON key by @SerialName, and each is nullable with a null default, so an absent key or a
 * JSON null both decode to null instead of throwing.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Coordinates come in two forms: latitudeNum and longitudeNum as Double, and latitudeGrad and
 * longitudeGrad as String. It is a plain class rather than a data class, so equality is by
 * reference and there is no generated copy.
 */
@Serializable
class KtorAutoDestCoords (
    @SerialName("id")
    val id: String? = null,
    @SerialName("iPharmTownId")
    val iPharmTownId: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("address")
    val address: String? = null,
    @SerialName("reviewsCount")
    val reviewsCount: Int? = null,
    @SerialName("positiveReviewsCount")
    val positiveReviewsCount: Int? = null,
    @SerialName("negativeReviewsCount")
    val negativeReviewsCount: Int? = null,
    @SerialName("rating")
    val rating: Double? = null,
    @SerialName("allowed")
    val allowed: String? = null,
    @SerialName("qrCodePay")
    val qrCodePay: Boolean? = null,
    @SerialName("cashless")
    val cashless: Boolean? = null,
    @SerialName("workTime")
    val workTime: String? = null,
    @SerialName("latitudeNum")
    val latitudeNum: Double? = null,
    @SerialName("longitudeNum")
    val longitudeNum: Double? = null,
    @SerialName("latitudeGrad")
    val latitudeGrad: String? = null,
    @SerialName("longitudeGrad")
    val longitudeGrad: String? = null,
    @SerialName("phone")
    val phone: String? = null,
    @SerialName("eDrug")
    val eDrug: Boolean? = null,
    @SerialName("own")
    val own: Boolean? = null,
    @SerialName("worksWithThermoGood")
    val worksWithThermoGood: Boolean? = null,
    @SerialName("fastDeliveryTime")
    val fastDeliveryTime: String? = null
)
