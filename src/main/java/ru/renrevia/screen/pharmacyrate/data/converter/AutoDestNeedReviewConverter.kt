/*
 * Maps AutoDestNeedReviewResponse into AutoDestNeedReviewModel by copying autoDestId,
 * totalOrderSum and orderId unchanged, with no defaults or checks.
 */
package ru.renrevia.screen.pharmacyrate.data.converter

import ru.renrevia.base.commonapi.response.AutoDestNeedReviewResponse
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel

fun AutoDestNeedReviewResponse.toDomain(): AutoDestNeedReviewModel {
    return AutoDestNeedReviewModel(
        autoDestId = autoDestId,
        totalOrderSum = totalOrderSum,
        orderId = orderId

    )
}
