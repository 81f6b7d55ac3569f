package ru.renrevia.feature.core.domain.repository

/**
 * Интерфейс для управления отзывами об акции автонаправления.
 */
interface IAutoDestReviewRepository {

    suspend fun deleteReview(reviewId: String): Result<Unit>

    /**
     * text is nullable when editing but required in saveReview; claimId is taken only when saving.
     */
    suspend fun editReview(
        reviewId: String,
        text: String?,
        rate: Int,

        autoDestitnationId: String
    ): Result<Unit>

    suspend fun saveReview(
        autoDestitnationId: String,
        rate: Int,
        text: String,
        claimId: String?
    ): Result<Unit>
}
