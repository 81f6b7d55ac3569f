/*
 * Declares suspending lookups of banner creative bids. Each takes a path, an optional uid,
 * optional coordinates and a list of queries, returns bid entities, and declares
 * RepositoryException on failure.
 */
package tech.belbedex.advertisingsdk.internal.ssp.domain.repository

import tech.belbedex.advertisingsdk.api.feature.banner.BannerCreativeQuery
import tech.belbedex.advertisingsdk.internal.common.RepositoryException
import tech.belbedex.advertisingsdk.internal.ssp.domain.model.banner_creative.BannerCreativeBidEntity

internal interface SSPBannerCreativeRepository {

    @Throws(RepositoryException::class)
    suspend fun getBids(
        path: String,
        uid: String?,
        latitude: Double?,
        longitude: Double?,
        queries: List<BannerCreativeQuery>
    ): List<BannerCreativeBidEntity>

    /**
     * Takes the same arguments and returns the same type as getBids, but is a separate entry point
     * for native bids.
     */
    @Throws(RepositoryException::class)
    suspend fun getNativeBids(
        path: String,
        uid: String?,
        latitude: Double?,
        longitude: Double?,
        queries: List<BannerCreativeQuery>
    ): List<BannerCreativeBidEntity>
}
