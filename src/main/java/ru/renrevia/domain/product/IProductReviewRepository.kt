/*
 * Declares two sets of review operations. Four suspend calls take non-null arguments and return
 * untyped Any?, while four others accept nullable ids and bodies and return typed Result values.
 * Paged listing in both sets takes a page number, a page size, and the sort field and direction as
 * strings.
 */
package ru.renrevia.domain.product

import ru.renrevia.data.product.models.reviewModel.ReviewEditBody
import ru.renrevia.data.product.models.reviewModel.ReviewPagedResponse
import ru.renrevia.data.product.models.reviewModel.ReviewResponse
import ru.renrevia.data.product.models.reviewModel.ReviewSaveBody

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

    suspend fun editProductReview(body: ReviewEditBody?): Result<ReviewResponse>

    suspend fun getListProductReview(
        goodId: String?,
        page: Int,
        count: Int,
        sortType: String?,
        sortDirection: String?
    ): Result<ReviewPagedResponse>

    /**
     * Result<Unit> reports only success or failure, with no payload.
     */
    suspend fun deleteProductReview(reviewId: String?): Result<Unit>

    suspend fun saveProductReview(body: ReviewSaveBody?): Result<ReviewResponse>
}
