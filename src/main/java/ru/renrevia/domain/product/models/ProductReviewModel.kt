package ru.renrevia.domain.product.models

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

}
