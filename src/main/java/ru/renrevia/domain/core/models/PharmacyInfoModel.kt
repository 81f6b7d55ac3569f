/*
 * Carries one pharmacy's listing data: address, optional coordinates and map point, phones, hours,
 * payment flags, delivery dates and review statistics.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.DeliveryDate
import ru.renrevia.data.core.model.product.FileInstResponse
import ru.renrevia.utils.maps.Point

/**
 * Rating, review counts and cashless default to zero or false; toReviewInfoModel turns the counts
 * into rounded percentages of reviewsCount, so 7 positive of 10 gives 70.
 */
data class PharmacyInfoModel(
    val id: String,
    val name: String,
    val firmName: String,
    val address: String,
    val latitudeNum: Double?,
    val longitudeNum: Double?,
    val phones: List<PharmacyPhonesModel>,
    val workTime: String,
    val cityId: String,
    val city: String,
    val district: String,
    val metro: String,
    val cashless: Boolean = false,
    val fileInst: List<FileInstResponse>,
    val deliveryDate: List<DeliveryDate>,
    val rating: Double = 0.0,
    val reviewsCount: Int = 0,
    val positiveReviewsCount: Int = 0,
    val negativeReviewsCount: Int = 0,
    val eDrug: Boolean,
    val own: Boolean,
    val comment: String,
    val qrCodePay: Boolean,
    val number: Int,
    val mapUrl: String?,
    val point: Point?
)
