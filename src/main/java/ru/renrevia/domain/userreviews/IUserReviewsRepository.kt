package ru.renrevia.domain.userreviews

/**
 * Every result is typed Any?, so each caller casts it and handles null itself.
 */
interface IUserReviewsRepository {
    suspend fun getReviewsPage(page: Int, size: Int): Any?
    suspend fun getReviewById(id: String): Any?
    suspend fun getReviewsForItem(itemId: Int, page: Int): Any?

    fun getReviewItems(): List<Any?>
    suspend fun setReviewRepresentative(isRepresentative: Boolean?): Any?
    fun saveReviews(reviews: List<Any?>)

}
