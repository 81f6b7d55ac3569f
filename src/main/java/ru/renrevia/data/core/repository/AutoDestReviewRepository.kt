/*
 * Sends review add, edit and delete calls to the data source. Delete passes the id straight
 * through, while save and edit pack their separate arguments into a request object. Each method
 * returns whatever the data source returns, and no state is kept between calls.
 */
package ru.renrevia.data.core.repository

import ru.renrevia.data.core.api.autodest.AutoDestReviewDataSource
import ru.renrevia.data.core.model.autodest.AddAutoDestReviewRequest
import ru.renrevia.data.core.model.autodest.EditAutoDestReviewRequest
import ru.renrevia.domain.core.IAutoDestReviewRepository

class AutoDestReviewRepository(private val autoDestReviewDataSource: AutoDestReviewDataSource) :
    IAutoDestReviewRepository {
    override suspend fun deleteReview(reviewId: String) =
        autoDestReviewDataSource.deleteReview(reviewId)

    override suspend fun saveReview(
        autoDestId: Int,
        review: String,
        fio: String,
        rating: String,
    ) =
        autoDestReviewDataSource.saveReview(
            AddAutoDestReviewRequest(
                autoDestId,
                review,
                fio,
                rating
            )
        )

    /**
     * The edit request takes the review text first and the id second, so its argument order
     * differs from this method's parameter order.
     */
    override suspend fun editReview(cityId: Int, review: String, fio: String, rating: String) =
        autoDestReviewDataSource.editReview(
            EditAutoDestReviewRequest(
                review,
                cityId,
                fio,
                rating
            )
        )
}
