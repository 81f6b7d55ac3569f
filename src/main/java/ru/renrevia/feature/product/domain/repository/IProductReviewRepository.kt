/*
 * Declares suspend operations to page through, create, edit and delete product reviews, each
 * reporting its outcome as a Result. Create and edit return the resulting ReviewResponse, while
 * delete reports only success or failure.
 */
package ru.renrevia.feature.product.domain.repository

import ru.renrevia.feature.product.data.model.ReviewEditBody
import ru.renrevia.feature.product.data.model.ReviewPagedResponse
import ru.renrevia.feature.product.data.model.ReviewResponse
import ru.renrevia.feature.product.data.model.ReviewSaveBody

interface IProductReviewRepository {
    /**
     * reviewsPageType, sortType and sortDirection are Strings here (enum names), unlike the Boolean
     * flags in IProductRepository.
     */
    suspend fun getListProductReview(id: String, page: Int, pageSize: Int, reviewsPageType: String, sortType: String, sortDirection: String): Result<ReviewPagedResponse>
    suspend fun saveProductReview(body: ReviewSaveBody): Result<ReviewResponse>
    suspend fun editProductReview(body: ReviewEditBody): Result<ReviewResponse>
    /**
     * Takes only the review id, unlike save and edit, which take full body objects.
     */
    suspend fun deleteProductReview(reviewId: String): Result<Unit>
}
