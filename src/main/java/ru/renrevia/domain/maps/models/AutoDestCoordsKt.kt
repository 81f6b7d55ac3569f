/*
 * Converts a network-layer KtorAutoDestCoords into the domain AutoDestCoords and gives every
 * absent field a neutral default, so domain code never handles nulls.
 */
package ru.renrevia.domain.maps.models

import ru.renrevia.data.core.model.autodest.KtorAutoDestCoords

/**
 * Missing text and allowed values become empty, counts become 0, rating and coordinates become
 * 0.0, and flags become false. A point with no coordinates is therefore kept at latitude 0.0,
 * longitude 0.0 rather than dropped.
 */
fun KtorAutoDestCoords.toDomain(): AutoDestCoords =
    AutoDestCoords(
        id = this.id.orEmpty(),
        iPharmTownId = this.iPharmTownId.orEmpty(),
        name = this.name.orEmpty(),
        address = this.address.orEmpty(),
        reviewsCount = this.reviewsCount ?: 0,
        positiveReviewsCount = this.positiveReviewsCount ?: 0,
        negativeReviewsCount = this.negativeReviewsCount ?: 0,
        rating = this.rating ?: 0.0,
        allowed = this.allowed.orEmpty(),
        qrCodePay = this.qrCodePay ?: false,
        cashless = this.cashless ?: false,
        workTime = this.workTime.orEmpty(),
        latitudeNum = this.latitudeNum ?: 0.0,
        longitudeNum = this.longitudeNum ?: 0.0,
        latitudeGrad = this.latitudeGrad.orEmpty(),
        longitudeGrad = this.longitudeGrad.orEmpty(),
        phone = this.phone.orEmpty(),
        eDrug = this.eDrug ?: false,
        own = this.own ?: false,
        worksWithThermoGood = this.worksWithThermoGood ?: false,
        fastDeliveryTime = this.fastDeliveryTime.orEmpty()
    )
