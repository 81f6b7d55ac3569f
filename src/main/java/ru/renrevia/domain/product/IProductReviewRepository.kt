package ru.renrevia.domain.product

import ru.renrevia.data.product.models.reviewModel.ReviewEditBody
import ru.renrevia.data.product.models.reviewModel.ReviewSaveBody

/**
 * All results are Any?, and sort and order are plain strings.
 */
interface IProductReviewRepository {

    suspend fun saveReview(
        reviewSaveBody: ReviewSaveBody
    ): Any?

    suspend fun editReview(
        reviewEditBody: ReviewEditBody
    ): Any?

    suspend fun deleteReview(
        reviewId: String
    ): Any?

    suspend fun loadReviews(
        productId: String,
        page: Int,
        perPage: Int,
        sort: String,
        order: String
    ): Any?

}
