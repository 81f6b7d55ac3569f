/*
 * Converts review responses from the data layer into domain review models, mapping any nested
 * representative answer through toModel; nullable fields become empty strings, zero or false, and
 * text fields pass through cleanText.
 */
@file:JvmName("ProductReviewModelKt")

package ru.renrevia.domain.product.models

import ru.renrevia.data.product.models.reviewModel.RepresentativeReviewResponse
import ru.renrevia.data.product.models.reviewModel.ReviewResponse
import ru.renrevia.utils.extensions.cleanText

/**
 * Dates and aruResponse pass through unchanged and stay nullable, so a missing rating reads as 0
 * while a missing date stays null.
 */
fun ReviewResponse.toDomain(): ProductReviewModel {
    return ProductReviewModel(
        id = this.id ?: "",
        rating = this.rating ?: 0,
        review = this.review?.cleanText() ?: "",
        boughtFromUs = this.boughtFromUs ?: false,
        fioOwner = this.owner?.fio?.cleanText() ?: "",
        editable = this.editable ?: false,
        isOwner = this.isOwner ?: false,
        response = this.response?.toModel(),
        createdDate = this.created,
        editDate = this.edited,
        aruResponse = this.aruResponse
    )
}

fun RepresentativeReviewResponse.toModel(): RepresentativeReviewModel {
    return RepresentativeReviewModel(
        createdDate = this.created,
        authorName = this.authorName?.cleanText() ?: "",
        text = this.text?.cleanText() ?: "",
        isRepresentative = this.isRepresentative ?: false
    )
}
