/*
 * Declares a suspend check whose Result tells whether review is needed.
 */
package ru.renrevia.data.core.repository

interface IUserAppReviewRepository {
    suspend fun checkNeedReview(): Result<Boolean>
}
