/*
 * Passes review complaints and advertisement complaints straight to ClaimDataSource. It returns
 * the Result as is and adds no state or checks of its own.
 */
package ru.renrevia.feature.core.data.repository

import ru.renrevia.feature.core.data.datasource.ClaimDataSource
import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.feature.core.domain.repository.IClaimRepository

class ClaimRepository(
    private val claimDataSource: ClaimDataSource,
) : IClaimRepository {

    override suspend fun sendClaim(reviewId: String, type: ClaimType, text: String): Result<Unit> {
        return claimDataSource.sendClaim(reviewId, type, text)
    }

    override suspend fun sendAdvClaim(posterId: String, comment: String): Result<Unit> {
        return claimDataSource.sendAdvClaim(posterId, comment)
    }
}
