/*
 * Declares the user-review data contract; suspend methods return data-layer page models inside a
 * Result, while the review item list is read and saved without suspending.
 */
package ru.renrevia.domain.userreviews

import ru.renrevia.data.userreviews.model.KtorAutoDestUserReviewsPage
import ru.renrevia.data.userreviews.model.KtorItemUserReviewsPage
import ru.renrevia.data.userreviews.model.KtorItemsForReviewPage
import ru.renrevia.domain.userreviews.model.ItemsForReviewItem

/**
 * Each request returns a Result, so callers check for failure themselves.
 */
interface IUserReviewsRepository {
    suspend fun getReviewsPage(page: Int, pageSize: Int): Result<KtorAutoDestUserReviewsPage>
    /**
     * Success carries Unit, so this call reports only success or failure and no review content.
     */
    suspend fun getReviewById(id: String): Result<Unit>
    suspend fun getReviewsForItem(page: Int, pageSize: Int): Result<KtorItemUserReviewsPage>

    /**
     * A null result is distinct from an empty list, so callers handle both.
     */
    fun getReviewItems(): List<ItemsForReviewItem>?
    suspend fun setReviewRepresentative(representAccounts: Boolean?): Result<KtorItemsForReviewPage>
    fun saveReviews(reviews: List<ItemsForReviewItem>)

}
