/*
 * Answers the review check by handing it straight to the data source.
 */
package ru.renrevia.data.core.repository

import ru.renrevia.data.core.api.appreview.UserAppReviewDataSource

class UserAppReviewRepository(
    private val dataSource: UserAppReviewDataSource
) : IUserAppReviewRepository {

    override suspend fun checkNeedReview(): Result<Boolean> {
        // Success values and failures pass through unchanged.
        return dataSource.checkNeedRate()
    }

}
