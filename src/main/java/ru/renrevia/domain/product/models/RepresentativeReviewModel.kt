package ru.renrevia.domain.product.models

/**
 * Only createdDate is nullable, and toModel fills a missing author or text with empty strings.
 */
data class RepresentativeReviewModel(
    val createdDate: String?,
    val authorName: String,
    val text: String,
    val isRepresentative: Boolean
)
