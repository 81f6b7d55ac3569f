package ru.renrevia.domain.product.models

import ru.renrevia.utils.formatDate

/**
 * Review text and owner name are non-null, while the dates and aruResponse may be null.
 */
data class ProductReviewModel(
    val id: String,
    val rating: Int,
    val review: String,
    val boughtFromUs: Boolean,
    val fioOwner: String,
    val editable: Boolean,
    val isOwner: Boolean,
    val response: RepresentativeReviewModel?,
    val createdDate: String?,
    val editDate: String?,
    val aruResponse : String?
) {
    /** The dates as the review list shows them; empty where the server sent none. */
    val formattedCreatedDate: String get() = formatDate(createdDate, "dd.MM.yyyy").orEmpty()
    val formattedEditDate: String get() = formatDate(editDate, "dd.MM.yyyy").orEmpty()
}
