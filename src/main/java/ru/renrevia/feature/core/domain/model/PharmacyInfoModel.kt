/*
 * An immutable pharmacy record that groups identity, address, phones, work time, review counts and
 * service flags. Coordinates appear twice: as nullable latitudeNum and longitudeNum, and as an
 * optional Point next to an optional mapUrl. Nothing in the model keeps these in agreement.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.utils.maps.Point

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
    val cashless: Boolean,
    val fileInst: List<String>,
    val deliveryDate: List<String>,
    val rating: Double,
    val reviewsCount: Int,
    val positiveReviewsCount: Int,
    val negativeReviewsCount: Int,
    val eDrug: Boolean,
    val own: Boolean,
    val comment: String,
    val qrCodePay: Boolean,
    val number: Int,
    val mapUrl: String?,
    val point: Point?,
)
