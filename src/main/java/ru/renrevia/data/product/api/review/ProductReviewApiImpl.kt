/*
 * Each method wraps one MainHttpClient.request in execute; reviews are read by query, written by a
 * PUT body and deleted by a DELETE query.
 */
package ru.renrevia.data.product.api.review

import io.ktor.http.HttpMethod
import ru.renrevia.data.product.models.reviewModel.ReviewEditBody
import ru.renrevia.data.product.models.reviewModel.ReviewPagedResponse
import ru.renrevia.data.product.models.reviewModel.ReviewResponse
import ru.renrevia.data.product.models.reviewModel.ReviewSaveBody
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

/**
 * A good's reviews over MainHttpClient: a page of them, editing, saving and deleting the user's own.
 */
class ProductReviewApiImpl : ProductReviewApi {
    override suspend fun getListProductReview(
        id: String?,
        page: Int,
        pageSize: Int,
        reviewsPageType: String?,
    ): ResultOf<ReviewPagedResponse> = execute {
        // listOfNotNull drops only whole null pairs, so id, page and pageSize are always included,
        // id even when null; only reviewsPageType is left out when null.
        MainHttpClient.request(
            "/Item/Reviews",
            HttpMethod.Get,
            *listOfNotNull(
                "id" to id,
                "page" to page,
                "pageSize" to pageSize,
                reviewsPageType?.let { "reviewsPageType" to it },
            ).toTypedArray(),
        )
    }

    override suspend fun editProductReview(body: ReviewEditBody?): ResultOf<ReviewResponse> = execute {
        // The nullable body is passed through unchanged; saving uses the same PUT shape on
        // "/Item/Review", which deleteProductReview reaches with DELETE.
        MainHttpClient.request("/Item/EditReview", HttpMethod.Put, body = body)
    }

    override suspend fun saveProductReview(body: ReviewSaveBody?): ResultOf<ReviewResponse> = execute {
        MainHttpClient.request("/Item/Review", HttpMethod.Put, body = body)
    }

    override suspend fun deleteProductReview(reviewId: String?): ResultOf<Unit> = execute {
        MainHttpClient.request("/Item/Review", HttpMethod.Delete, "reviewId" to reviewId)
    }
}
