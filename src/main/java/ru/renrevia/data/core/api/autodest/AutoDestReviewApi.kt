/*
 * Declares suspending calls to add, edit and delete an auto-dest review, each returning its
 * outcome wrapped in ResultOf.
 */
package ru.renrevia.data.core.api.autodest

import ru.renrevia.data.core.model.autodest.AddAutoDestReviewRequest
import ru.renrevia.data.core.model.autodest.EditAutoDestReviewRequest
import ru.renrevia.feature.core.data.model.EditReviewResponse
import ru.renrevia.ktor.ResultOf

interface AutoDestReviewApi {

    /**
     * A successful save yields a plain String.
     */
    suspend fun saveReview(body: AddAutoDestReviewRequest): ResultOf<String>

    suspend fun editReview(body: EditAutoDestReviewRequest): ResultOf<EditReviewResponse>

    suspend fun deleteReview(reviewId: String): ResultOf<Unit>

}
