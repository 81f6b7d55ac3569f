/*
 * Forwards claim submissions to the claim data source unchanged and returns its Result as is.
 */
package ru.renrevia.data.core.repository.claim

import ru.renrevia.feature.core.data.datasource.ClaimDataSource
import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.feature.core.domain.repository.IClaimRepository

class ClaimRepository(
    private val dataSource: ClaimDataSource) : IClaimRepository {
    /**
     * The claimId argument is passed to the data source as its posterId parameter.
     */
    override suspend fun sendAdvClaim(claimId: String, comment: String): Result<Unit> {
        return dataSource.sendAdvClaim(posterId = claimId, comment = comment)
    }

    override suspend fun sendClaim(userId: String, claimType: ClaimType, comment: String): Result<Unit> {
        return dataSource.sendClaim(userId, claimType, comment)
    }
}
