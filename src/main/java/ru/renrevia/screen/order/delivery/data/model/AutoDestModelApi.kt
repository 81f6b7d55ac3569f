package ru.renrevia.screen.order.delivery.data.model

import java.io.Serializable

import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel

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

/**
 * Maps the API model to the domain model; fields are copied as they are, except comment, which
 * is picked from the phones list.
 */
fun AutoDestModelApi.toDomain(): AutoDestModel {
    this.apply {
        // Only the first phone with a non-empty comment supplies comment. If phones is null
        // or no phone has a comment, comment is null, but the full phones list is still
        // passed on.
        val foundCommentPhone = this.phones?.firstOrNull { !it.comment.isNullOrEmpty() }

        return AutoDestModel(
            id = id,
            name = name,
            address = address,
            reviewsCount = reviewsCount,
            rating = rating,
            cashless = cashless,
            workTime = workTime,
            latitudeNum = latitudeNum,
            longitudeNum = longitudeNum,
            latitudeGrad = latitudeGrad,
            longitudeGrad = longitudeGrad,
            eDrug = eDrug,
            comment = foundCommentPhone?.comment,
            firmName = firmName,
            positiveReviewsCount = positiveReviewsCount,
            negativeReviewsCount = negativeReviewsCount,
            cityId = cityId,
            district = district,
            metro = metro,
            phones = phones,
            fileInst = fileInst,
            deliveryDates = deliveryDates
        )
    }
}
