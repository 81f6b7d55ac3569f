package ru.renrevia.data.userreviews.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.data.userreviews.api.UserReviewsDataSource
import ru.renrevia.domain.userreviews.IUserReviewsRepository

class UserReviewsRepository(
    private val dataSource: UserReviewsDataSource
) : IUserReviewsRepository {

    /**
     * Null means nothing has been saved since the last read, not an empty list.
     */
    private val reviewsFlow = MutableStateFlow<List<Any>?>(null)

    // Returns the stored items and clears them
    override fun getReviewItems(): List<Any>? {
        // Read and clear happen atomically, so two callers never both receive the same list. The
        // second call gets null.
        return reviewsFlow.getAndUpdate { null }
    }

    override fun saveReviews(items: List<Any>) {
        reviewsFlow.update { items }
    }

    override suspend fun ignoreItemReview(reviewId: String): Result<Any> {
        return dataSource.ignoreItemReview(reviewId)
    }

    /**
     * The nullable flag named reviewId is forwarded unchanged, null included.
     */
    override suspend fun getItemsForReview(reviewId: Boolean?): Result<Any> {
        return dataSource.getItemsForReview(reviewId)
    }

    override suspend fun getUserItemReviews(page: Int, size: Int): Result<Any> {
        return dataSource.getUserItemReviews(page, size)
    }

    override suspend fun getUserAutoDestReviews(page: Int, size: Int): Result<Any> {
        return dataSource.getUserAutoDestReviews(page, size)
    }
}
