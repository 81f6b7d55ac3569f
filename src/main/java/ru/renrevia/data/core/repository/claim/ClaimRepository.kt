package ru.renrevia.data.core.repository.claim

import ru.renrevia.data.core.api.claim.ClaimDataSource
import ru.renrevia.data.core.model.claim.ClaimType
import ru.renrevia.domain.core.IClaimRepository

/**
 * Thin pass-through to the data source; failures come back inside the Result rather than being
 * thrown here.
 */
class ClaimRepository(
    private val dataSource: ClaimDataSource) : IClaimRepository {
    override suspend fun sendAdvClaim(claimId: String, comment: String?): Result<Any> {
        return dataSource.sendAdvClaim(claimId = claimId, comment = comment)
    }

    override suspend fun sendClaim(userId: String, claimType: ClaimType, comment: String?): Result<Any> {
        return dataSource.sendClaim(userId = userId, claimType, comment)
    }
}
