/*
 * Holds one record decoded with kotlinx.serialization; every field is nullable and has a default,
 * so input with only some keys still decodes.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable

/**
 * Keys missing from the input take the defaults shown: zero for the three review counts and
 * rating, false for cashless, and null for the rest. An explicit null still yields null, because
 * every type is nullable.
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
    val phones: List<String>? = null,
    val fileInst: List<String>? = null,
    val deliveryDates: List<String>? = null,
    val eDrug: Boolean? = null,
    val qrCodePay: Boolean? = null,
    val number: Int? = null,
)
