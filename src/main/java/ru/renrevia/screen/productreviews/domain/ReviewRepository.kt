/*
 * Declares the review operations. Each returns an Rx Single wrapped in Resolution, and `type`
 * defaults to "product" in all three.
 */
package ru.renrevia.screen.productreviews.domain

import com.google.gson.JsonNull

import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.products.domain.model.Statistics
import ru.renrevia.screen.productreviews.domain.model.ProductReview

interface ReviewRepository {
    fun reviewGetStatistics(screen: String, type: String = "product", ids: List<String>): Single<Resolution<Map<String, Statistics>>>
    /**
     * On success, this yields the statistics paired with a review list that may itself be null.
     */
    fun reviewList(screen: String, type: String = "product", id: String, limit: Int?, offset: Int?): Single<Resolution<Pair<Statistics, List<ProductReview>?>>>
    /**
     * The success payload is JsonNull, so callers learn only the outcome.
     */
    fun reviewAdd(screen: String, type: String = "product", id: String, parent: String? = null, name: String, rating: Int? = null, text: String, email: String? = null): Single<Resolution<JsonNull>>
}
