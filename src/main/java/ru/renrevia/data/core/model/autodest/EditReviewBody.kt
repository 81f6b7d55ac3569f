/*
 * Holds the values sent to edit a review identified by reviewId.
 */
package ru.renrevia.data.core.model.autodest

class EditReviewBody(
    val reviewId: String,
    val rate: Int,
    val review: String,
    val orderNum: String,
    val name: String
)
