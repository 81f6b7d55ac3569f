/*
 * Holds one record decoded from a serialized payload with kotlinx.serialization; every field is
 * nullable and has a default, so absent keys never fail decoding.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * A missing key takes its default (counts 0, rating 0.0, cashless false, others null), but an
 * explicit JSON null still yields null; coordinates arrive twice, as Double and String fields.
 */
@Serializable
data class AutoDestModelApi(
    val id: String? = null,
    val name: String? = null,
    val firmName: String? = null,
    val address: String? = null,
    val reviewsCount: Int? = 0,
    val positiveReviewsCount: Int? = 0,
    val negativeReviewsCount: Int? = 0,
    val rating: Double? = 0.0,
    val cashless: Boolean? = false,
    val workTime: String? = null,
    val cityId: String? = null,
    val district: String? = null,
    val metro: String? = null,
    val latitudeNum: Double? = null,
    val longitudeNum: Double? = null,
    val latitudeGrad: String? = null,
    val longitudeGrad: String? = null,
    val phones: List<Phone>? = null,
    val fileInst: List<FileInstResponse>? = null,
    val deliveryDates: List<DeliveryDateResponse>? = null,
    val eDrug: Boolean? = null,
    val qrCodePay: Boolean? = null,
    val number: Int? = null,
)
