package ru.renrevia.feature.product.domain.repository

import ru.renrevia.feature.product.data.model.ReviewEditBody
import ru.renrevia.feature.product.data.model.ReviewSaveBody

interface IProductReviewRepository {
    /**
     * withResidues and withDiscount are Strings here, unlike the Boolean flags in
     * IProductRepository.
     */
    suspend fun getListProductReview(offerId: String, page: Int, pageSize: Int, regionKladrId: String, withResidues: String, withDiscount: String): Result<Any>
    suspend fun saveProductReview(reviewSaveBody: ReviewSaveBody): Result<Any>
    suspend fun editProductReview(reviewEditBody: ReviewEditBody): Result<Any>
    suspend fun deleteProductReview(reviewId: String): Result<Any>
}
