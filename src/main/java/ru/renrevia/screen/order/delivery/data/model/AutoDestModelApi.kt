package ru.renrevia.screen.order.delivery.data.model

import java.io.Serializable

import ru.renrevia.feature.core.data.model.FileInstResponse

/**
 * Because this implements java.io.Serializable, Phone, DeliveryDate and FileInstResponse must also
 * be Serializable. Otherwise serializing a non-empty list throws NotSerializableException.
 */
data class AutoDestModelApi(
    val id: String?,
    val name: String?,
    val firmName: String?,
    val address: String?,
    val reviewsCount: Int? = 0,
    val positiveReviewsCount: Int? = 0,
    val negativeReviewsCount: Int? = 0,
    val rating: Double? = 0.0,
    val cashless: Boolean? = false,
    val workTime: String?,
    val cityId: String?,
    val district: String?,
    val metro: String?,
    val latitudeNum: Double?,
    val longitudeNum: Double?,
    val latitudeGrad: String?,
    val longitudeGrad: String?,
    val phones: List<Phone>?,
    val fileInst: List<FileInstResponse>?,
    val deliveryDates: List<DeliveryDate>?,
    val eDrug: Boolean?
) : Serializable
