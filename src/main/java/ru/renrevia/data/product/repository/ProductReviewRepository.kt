/*
 * Implements the domain review repository by passing each call straight to
 * ProductReviewDataSource, with no state, caching or mapping of its own. Save, edit, delete and
 * list each appear twice, once with nullable arguments and once with non-null ones, and both forms
 * reach the same data source method.
 */
package ru.renrevia.data.product.repository

import ru.renrevia.data.product.api.review.ProductReviewDataSource
import ru.renrevia.data.product.models.reviewModel.ReviewEditBody
import ru.renrevia.data.product.models.reviewModel.ReviewSaveBody
import ru.renrevia.domain.product.IProductReviewRepository

class ProductReviewRepository(private val dataSource: ProductReviewDataSource) :
    IProductReviewRepository {

    override suspend fun editProductReview(body: ReviewEditBody?) =
        dataSource.editProductReview(body)

    /**
     * Page and limit go through unchecked, so any range rules are the data source's.
     */
    override suspend fun getListProductReview(
        productId: String?,
        page: Int,
        limit: Int,
        sortBy: String?,
        filter: String?
    ) = dataSource.getListProductReview(productId, page, limit, sortBy, filter)

    override suspend fun deleteProductReview(id: String?) = dataSource.deleteProductReview(id)

    override suspend fun saveProductReview(body: ReviewSaveBody?) =
        dataSource.saveProductReview(body)

    /**
     * Shares the data source call with saveProductReview; only the non-null body type differs.
     */
    override suspend fun saveReview(reviewSaveBody: ReviewSaveBody) =
        dataSource.saveProductReview(reviewSaveBody)

    override suspend fun editReview(reviewEditBody: ReviewEditBody) =
        dataSource.editProductReview(reviewEditBody)

    override suspend fun deleteReview(reviewId: String) = dataSource.deleteProductReview(reviewId)

    override suspend fun loadReviews(
        productId: String,
        page: Int,
        perPage: Int,
        sort: String,
        order: String
    ) = dataSource.getListProductReview(productId, page, perPage, sort, order)
}
