/*
 * Wraps review fields into request objects for adding and editing an auto-dest review, and passes
 * them, along with delete calls, to AutoDestReviewDataSource. Each call returns the data source's
 * Result unchanged, and no state is kept between calls.
 */
package ru.renrevia.feature.core.data.repository

import ru.renrevia.feature.core.data.datasource.AutoDestReviewDataSource
import ru.renrevia.feature.core.data.model.AddAutoDestReviewRequest
import ru.renrevia.feature.core.data.model.EditAutoDestReviewRequest
import ru.renrevia.feature.core.data.model.EditReviewResponse
import ru.renrevia.feature.core.domain.repository.IAutoDestReviewRepository

class AutoDestReviewRepository(
    private val dataSource: AutoDestReviewDataSource
) : IAutoDestReviewRepository {

    override suspend fun saveReview(
        pharmacyId: String, 
        rate: Int, 
        review: String, 
        name: String
    ): Result<String> {
        // The arguments are passed by position, so their order here must match the parameter order
        // of AddAutoDestReviewRequest.
        val request = AddAutoDestReviewRequest(
            pharmacyId,
            rate,
            review,
            name
        )
        return dataSource.saveReview(request)
    }

    override suspend fun editReview(
        id: String, 
        fio: String, 
        rating: Int, 
        review: String
    ): Result<EditReviewResponse> {
        // The same positional rule applies: id, fio, rating and review must line up with
        // EditAutoDestReviewRequest's constructor.
        val request = EditAutoDestReviewRequest(
            id,
            fio,
            rating,
            review
        )
        return dataSource.editReview(request)
    }

    override suspend fun deleteReview(reviewId: String): Result<Unit> {
        return dataSource.deleteReview(reviewId)
    }
}
