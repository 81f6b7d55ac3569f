/*
 * One item offered for review; every field is nullable.
 */
package ru.renrevia.domain.userreviews.model

data class ItemsForReviewItem(
    val id: String?,
    val sourceUid: String?,
    val promoVitsForFeedback: Int?,
    val tradeName: String?,
    val humanableUrl: String?,
    val photoMedium: String?,
)
