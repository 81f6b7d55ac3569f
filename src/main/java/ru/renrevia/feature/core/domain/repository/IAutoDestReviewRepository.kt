/*
 * Declares suspending delete, edit and save operations for reviews of an auto-destination item,
 * each reporting failure through Result.
 */
package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.EditReviewResponse

/**
 * Интерфейс для управления отзывами об акции автонаправления.
 */
interface IAutoDestReviewRepository {

    suspend fun deleteReview(reviewId: String): Result<Unit>

    suspend fun editReview(
        reviewId: String,
        userName: String,
        rating: Int,
        text: String
    ): Result<EditReviewResponse>

    /**
     * The argument order differs from editReview: here rating and text come before userName.
     */
    suspend fun saveReview(
        autoDestId: String,
        rating: Int,
        text: String,
        userName: String
    ): Result<String>
}
