package ru.renrevia.screen.order.delivery.data.model

import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel

/**
 * Maps the API model to the domain model; fields are copied as they are, except phoneComment,
 * which is picked from the phones list.
 */
fun AutoDestModelApi.toDomain(): AutoDestModel {
    this.apply {
        // Only the first phone with a non-empty comment supplies phoneComment. If phones is null
        // or no phone has a comment, phoneComment is null, but the full phones list is still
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
            latitude = latitudeNum,
            longitude = longitudeNum,
            latitudeGrad = latitudeGrad,
            longitudeGrad = longitudeGrad,
            eDrug = eDrug,
            phoneComment = foundCommentPhone?.comment,
            firm = firmName,
            positiveReviewsCount = positiveReviewsCount,
            negativeReviewsCount = negativeReviewsCount,
            cityId = cityId,
            district = district,
            metro = metro,
            phones = phones,
            files = fileInst,
            deliveryDates = deliveryDates
        )
    }
}
