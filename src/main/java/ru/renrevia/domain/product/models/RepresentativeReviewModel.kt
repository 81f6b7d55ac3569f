package ru.renrevia.domain.product.models

import ru.renrevia.utils.formatDate

/**
 * Only createdDate is nullable, and toModel fills a missing author or text with empty strings.
 */
data class RepresentativeReviewModel(
    val createdDate: String?,
    val authorName: String,
    val text: String,
    val isRepresentative: Boolean
) {
    /** The answer's date as the review list shows it; empty where the server sent none. */
    val created: String get() = formatDate(createdDate, "dd.MM.yyyy").orEmpty()
}
