/*
 * One item review with the item's aggregate rating and review count, its status, series and
 * optional nested ReviewResponse; every field, including the list, may be null.
 */
package ru.renrevia.domain.userreviews.model

data class ReviewWithItemTotals(
    val id: String?,
    val itemId: String?,
    val rating: Int?,
    val review: String?,
    val created: String?,
    val boughtFromUs: Boolean?,
    val extraVits: Int?,
    val status: ItemReviewStatus?,
    val edited: String?,
    val promoVitsUid: String?,
    val forDoctors: Boolean?,
    val regBodyId: String?,
    val series: List<String>?,
    val aruResponse: String?,
    val itemName: String?,
    val totalRating: Double?,
    val totalReviewsCount: Int?,
    val editable: Boolean?,
    val response: ReviewResponse?,
    val preview: String?
)
