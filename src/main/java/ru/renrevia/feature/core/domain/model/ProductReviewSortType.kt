/*
 * Lists review sort keys, each paired with a descending variant.
 */
package ru.renrevia.feature.core.domain.model

enum class ProductReviewSortType {
    ByDate,
    ByDateDesc,
    ByAuthor,
    ByAuthorDesc,
    ByItemName,
    ByItemNameDesc,
    ByRating,
    ByRatingDesc
}
