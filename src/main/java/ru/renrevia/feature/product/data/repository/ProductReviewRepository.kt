/*
 * Implements the domain review repository by passing every call unchanged to the injected data
 * source. Saving, editing, deleting and paged listing of product reviews all return the data
 * source's Result as is, with no mapping, retrying or catching of errors.
 */
package ru.renrevia.feature.product.data.repository

import ru.renrevia.feature.product.data.datasource.ProductReviewDataSource
import ru.renrevia.feature.product.data.model.ReviewEditBody
import ru.renrevia.feature.product.data.model.ReviewPagedResponse
import ru.renrevia.feature.product.data.model.ReviewResponse
import ru.renrevia.feature.product.data.model.ReviewSaveBody
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository

/**
 * Holds no state of its own, so each call depends only on the data source passed in here.
 */
internal class ProductReviewRepository(
    private val dataSource: ProductReviewDataSource,
) : IProductReviewRepository {

    override suspend fun saveProductReview(
        body: ReviewSaveBody
    ): Result<ReviewResponse> {
        return dataSource.saveProductReview(body)

    }

    override suspend fun editProductReview(
        body: ReviewEditBody
    ): Result<ReviewResponse> {
        return dataSource.editProductReview(body)
    }

    override suspend fun deleteProductReview(
        reviewId: String
    ): Result<Unit> {
        return dataSource.deleteProductReview(reviewId)
    }

    override suspend fun getListProductReview(
        id: String,
        page: Int,
        pageSize: Int,
        reviewsPageType: String,
        sortType: String,
        sortDirection: String,
    ): Result<ReviewPagedResponse> {
        // Arguments are passed by name, so the paging, page-type and sort strings reach the data
        // source exactly as given, with no defaults or checks.
        return dataSource.getListProductReview(
            id = id,
            page = page,
            pageSize = pageSize,
            reviewsPageType = reviewsPageType,
            sortType = sortType,
            sortDirection = sortDirection,
        )
    }
}
