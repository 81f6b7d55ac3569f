/*
 * Holds one product review for display, with an optional nested representative reply and dates
 * left as unparsed nullable strings.
 */
package ru.renrevia.feature.productreview.domain.model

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
    val aruResponse: String?,
)
