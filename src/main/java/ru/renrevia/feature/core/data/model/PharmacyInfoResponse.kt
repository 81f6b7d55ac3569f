/*
 * Holds one pharmacy record as decoded from serialized data: its location coordinates, phones,
 * working hours, city and metro details, payment options, delivery dates, rating and review
 * counts.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still decodes and leaves that
 * field null; callers must null-check each value before using it.
 */
@Serializable
data class PharmacyInfoResponse(
    val id: String? = null,
    val name: String? = null,
    val firmName: String? = null,
    val address: String? = null,
    val latitudeNum: Double? = null,
    val longitudeNum: Double? = null,
    val phones: List<PharmacyPhones>? = null,
    val workTime: String? = null,
    val cityId: String? = null,
    val cityUrl: String? = null,
    val city: String? = null,
    val district: String? = null,
    val metro: String? = null,
    val cashless: Boolean? = null,
    val qrCodePay: Boolean? = null,
    val fileInst: List<FileInstResponse>? = null,
    val deliveryDates: List<DeliveryDateResponse>? = null,
    val rating: Double? = null,
    val reviewsCount: Int? = null,
    val positiveReviewsCount: Int? = null,
    val negativeReviewsCount: Int? = null,
    val eDrug: Boolean? = null,
    val own: Boolean? = null,
    val worksWithThermoGood: Boolean? = null,
    val sourceId: Int? = null,
    val number: Int? = null
)
