/*
 * One user review of an autoDest, carried with that autoDest's aggregate rating and review count;
 * every field is nullable.
 */
package ru.renrevia.domain.userreviews.model

data class ReviewWithAutoDestTotals(
    val id: String?,
    val uid: String?,
    val autoDestId: String?,
    val autoDestName: String?,
    val autoDestAddr: String?,
    val rating: Int?,
    val review: String?,
    val created: String?,
    val edited: String?,
    val orderNum: String?,
    val totalRating: Double?,
    val totalReviewsCount: Int?,
    val editable: Boolean?
)
