/*
 * Holds the full details of one delivery destination (location as numeric and string coordinates,
 * contacts, ratings, review counts, hours and delivery dates) as a Java-serializable value.
 */
package ru.renrevia.screen.order.delivery.domain.model

import java.io.Serializable

import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.screen.order.delivery.data.model.DeliveryDate
import ru.renrevia.screen.order.delivery.data.model.Phone

/**
 * Counter, rating and cashless defaults apply only when the argument is omitted; an explicit null
 * still passes through, so every field may be null. Java serialization succeeds only if the lists
 * and their Phone, FileInstResponse and DeliveryDate elements are serializable too.
 */
data class AutoDestFull(
    val id: String?,
    val name: String?,
    val address: String?,
    val reviewsCount: Int? = 0,
    val rating: Double? = 0.0,
    val cashless: Boolean? = false,
    val workTime: String?,
    val latitudeNum: Double?,
    val longitudeNum: Double?,
    val latitudeGrad: String?,
    val longitudeGrad: String?,
    val iPharmTownId: String?,
    val allowed: String?,
    val phone: String?,
    val firmName: String?,
    val positiveReviewsCount: Int? = 0,
    val negativeReviewsCount: Int? = 0,
    val cityId: String?,
    val district: String?,
    val metro: String?,
    val phones: List<Phone>?,
    val fileInst: List<FileInstResponse>?,
    val deliveryDates: List<DeliveryDate>?
): Serializable
