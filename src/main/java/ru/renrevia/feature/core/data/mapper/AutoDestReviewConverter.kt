/*
 * Converts nullable review and review-owner response fields into non-null model values,
 * substituting an empty string, zero or false for each missing one. The review converter hands its
 * owner field to the owner converter and keeps owner null when the response has none.
 */
package ru.renrevia.feature.core.data.mapper

import ru.renrevia.feature.core.data.model.AutoDestReviewModel
import ru.renrevia.feature.core.data.model.AutoDestReviewResponse
import ru.renrevia.feature.core.data.model.ReviewOwnerModel
import ru.renrevia.feature.core.data.model.ReviewOwnerResponse
import ru.renrevia.utils.extensions.collapseSpaces

fun AutoDestReviewResponse.toModel(): AutoDestReviewModel {
    return AutoDestReviewModel(
        id = this.id.orEmpty(),
        autoDestName = this.autoDestName.orEmpty(),
        autoDestAddr = this.autoDestAddr.orEmpty(),
        rating = this.rating ?: 0,
        review = this.review.orEmpty(),
        created = this.created.orEmpty(),
        edited = this.edited.orEmpty(),
        editable = this.editable ?: false,
        orderNum = this.orderNum.orEmpty(),
        isOwner = this.isOwner ?: false,
        owner = this.owner?.toModel()
    )
}

/**
 * A present fio is passed through collapseSpaces, while a null fio becomes an empty string without
 * that call.
 */
fun ReviewOwnerResponse.toModel(): ReviewOwnerModel {
    return ReviewOwnerModel(
        fio = this.fio?.collapseSpaces() ?: "",
        itemReviewsCount = this.itemReviewsCount ?: 0
    )
}
