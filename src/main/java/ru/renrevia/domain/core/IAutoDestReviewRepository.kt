/*
 * Declares suspend calls that list car reviews for a city and add or update a review. Add and
 * update take the same four arguments and return an Int in a Resource.
 */
package ru.renrevia.domain.core

interface IAutoDestReviewRepository {

    suspend fun updateAutoDestReview(
        cityId: Int,
        brand: String,
        carNumber: String,
        carDate: String
    ): Resource<Int>

    suspend fun loadAutoDestReviews(cityId: String): Resource<List<CarReviewResponse>>

    suspend fun addAutoDestReview(
        cityId: Int,
        brand: String,
        carNumber: String,
        carDate: String
    ): Resource<Int>
}
