/*
 * Immutable value carrying a review's text, integer rating, and two string identifiers.
 */
package ru.renrevia.domain.orders

data class SharedReviewModel(
    val textReview:String,
    val rating:Int,
    val autoDestId: String,
    val reviewId:String,
)
