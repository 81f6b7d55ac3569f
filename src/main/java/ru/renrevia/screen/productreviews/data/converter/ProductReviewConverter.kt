/*
 * Converts an item review response into a domain ProductReview, defaulting missing text fields to
 * empty.
 */
package ru.renrevia.screen.productreviews.data.converter

import ru.renrevia.base.commonapi.response.productgroup.ItemReviewResponse
import ru.renrevia.screen.productreviews.domain.model.ProductReview

/**
 * Edited date wins over created; children always stay empty.
 */
internal fun ItemReviewResponse.toDomain() =
    ProductReview(
        id = id.orEmpty(),
        author = owner?.fio.orEmpty(),
        date = edited ?: created.orEmpty(),
        rating = rating,
        text = review.orEmpty(),
        children = emptyList(),
        own = isOwner ?: false
    )
