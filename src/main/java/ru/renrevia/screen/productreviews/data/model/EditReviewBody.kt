package ru.renrevia.screen.productreviews.data.model

/**
 * Request body for editing a review; only the comment text may be null.
 */
data class EditReviewBody(
    val id: String, // Идентификатор отзыва
    val rating: Int, // Оценку написанного отзыва
    val review: String? // Текст комментария к отзыву
)
