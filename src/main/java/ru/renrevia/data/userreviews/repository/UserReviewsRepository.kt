/*
 * Implements IUserReviewsRepository by keeping a one-shot list of review items in memory and
 * passing each suspend call straight to UserReviewsDataSource. saveReviews stores a list, and the
 * next getReviewItems hands it over and clears it. The suspend methods return the data source's
 * Result unchanged.
 */
package ru.renrevia.data.userreviews.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.data.userreviews.api.UserReviewsDataSource
import ru.renrevia.data.userreviews.model.KtorAutoDestUserReviewsPage
import ru.renrevia.data.userreviews.model.KtorItemUserReviewsPage
import ru.renrevia.data.userreviews.model.KtorItemsForReviewPage
import ru.renrevia.domain.userreviews.IUserReviewsRepository
import ru.renrevia.domain.userreviews.model.ItemsForReviewItem

class UserReviewsRepository(
    private val dataSource: UserReviewsDataSource
) : IUserReviewsRepository {

    /**
     * Starts as null; null means nothing was saved or the list was already taken.
     */
    private val reviewsFlow = MutableStateFlow<List<ItemsForReviewItem>?>(null)

    // Returns the stored items and clears them
    override fun getReviewItems(): List<ItemsForReviewItem>? {
        // getAndUpdate swaps atomically, so after one save only one of two racing callers receives
        // the list. For example, save(A) then get() gives A, and the next get() gives null.
        return reviewsFlow.getAndUpdate { null }
    }

    override fun saveReviews(reviews: List<ItemsForReviewItem>) {
        // Overwrites whatever was stored, whether or not it was taken; the old value is not read.
        reviewsFlow.update { reviews }
    }

    override suspend fun getReviewById(id: String): Result<Unit> {
        // Passes the id to ignoreItemReview and returns that Result as is.
        return dataSource.ignoreItemReview(id)
    }

    /**
     * The nullable flag representAccounts is forwarded unchanged, null included.
     */
    override suspend fun setReviewRepresentative(representAccounts: Boolean?): Result<KtorItemsForReviewPage> {
        return dataSource.getItemsForReview(representAccounts)
    }

    override suspend fun getReviewsForItem(page: Int, pageSize: Int): Result<KtorItemUserReviewsPage> {
        // page and pageSize are forwarded in the same order without checks.
        return dataSource.getUserItemReviews(page, pageSize)
    }

    override suspend fun getReviewsPage(page: Int, pageSize: Int): Result<KtorAutoDestUserReviewsPage> {
        return dataSource.getUserAutoDestReviews(page, pageSize)
    }
}
