/*
 * Request body for adding an item review; review and fio optional.
 */
package ru.renrevia.screen.productreviews.data.model

data class AddReviewBody(
    val itemId: String,
    val rating: Int,
    val review: String? = null,
    val fio: String? = null
)
