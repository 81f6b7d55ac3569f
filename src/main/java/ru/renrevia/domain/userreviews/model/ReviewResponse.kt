/*
 * A reply attached to a review; all fields nullable.
 */
package ru.renrevia.domain.userreviews.model

data class ReviewResponse(
    val created: String?,
    val authorName: String?,
    val text: String?,
    val isRepresentative: Boolean?
)
