/*
 * Maps a network review response to the domain review model, turning missing fields into empty
 * strings, zero or false.
 */
package ru.renrevia.feature.productreview.domain.model

import ru.renrevia.feature.product.data.model.ReviewResponse
import ru.renrevia.utils.extensions.collapseSpaces

/**
 * Dates and aruResponse stay nullable; reply text, unlike the name fields, is not passed through
 * collapseSpaces.
 */
internal fun ReviewResponse.toProductReviewModel(): ProductReviewModel {
    return ProductReviewModel(
        id = id ?: "",
        rating = rating ?: 0,
        review = review?.collapseSpaces() ?: "",
        boughtFromUs = boughtFromUs ?: false,
        fioOwner = owner?.fio?.collapseSpaces() ?: "",
        editable = editable ?: false,
        isOwner = isOwner ?: false,
        response = response?.let {
            // Built only when a reply exists; otherwise response stays null.
            RepresentativeReviewModel(
                createdDate = it.created,
                authorName = it.authorName?.collapseSpaces() ?: "",
                text = it.text ?: "",
                isRepresentative = it.isRepresentative ?: false
            )
        },
        createdDate = created,
        editDate = edited,
        aruResponse = aruResponse,
    )
}
