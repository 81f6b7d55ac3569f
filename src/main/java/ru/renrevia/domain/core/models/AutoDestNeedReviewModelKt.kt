/*
 * Converts a response with nullable fields into the non-null domain model.
 */
@file:JvmName("AutoDestNeedReviewModelKt")

package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.AutoDestNeedReviewResponse

/**
 * Null ids become empty strings and a null total becomes 0.0, so an all-null response yields ids
 * "" and a sum of 0.0.
 */
fun AutoDestNeedReviewResponse.toModel(): AutoDestNeedReviewModel {
    return AutoDestNeedReviewModel(
        autoDestId = autoDestId ?: "",
        totalOrderSum = totalOrderSum ?: 0.0,
        orderId = orderId ?: ""
    )
}
