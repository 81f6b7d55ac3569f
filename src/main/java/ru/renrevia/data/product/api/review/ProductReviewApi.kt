/*
 * Declares suspend calls to list, edit, save and delete product reviews, each returning a
 * ResultOf; deletion returns Unit, so only success or failure comes back.
 */
package ru.renrevia.data.product.api.review

import ru.renrevia.data.product.models.reviewModel.ReviewEditBody
import ru.renrevia.data.product.models.reviewModel.ReviewPagedResponse
import ru.renrevia.data.product.models.reviewModel.ReviewResponse
import ru.renrevia.data.product.models.reviewModel.ReviewSaveBody
import ru.renrevia.ktor.ResultOf

interface ProductReviewApi {

    /**
     * Pages by page and pageSize; reviewsPageType defaults to null, so callers may leave it out.
     */
    suspend fun getListProductReview(
        id: String?,
        page: Int,
        pageSize: Int,
        reviewsPageType: String? = null,
    ): ResultOf<ReviewPagedResponse>

    suspend fun editProductReview(
        body: ReviewEditBody?,
    ): ResultOf<ReviewResponse>

    suspend fun saveProductReview(
        body: ReviewSaveBody?,
    ): ResultOf<ReviewResponse>

    suspend fun deleteProductReview(
        reviewId: String?,
    ): ResultOf<Unit>
}
