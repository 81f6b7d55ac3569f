/*
 * Declares the single call that sends an OpenRTB auction request and yields the winning bid's id
 * and adm. Its parameters describe the impression (durations, start delay, maxExtended, maxSeq,
 * bid floor, bitrates), the auction (private auction, deals, currencies, blocked categories and
 * advertisers), the app and location, the optional user, regs, source, volume and custom ext
 * pairs.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.domain.repository

import tech.belbedex.advertisingsdk.api.rtb.models.AppConfig
import tech.belbedex.advertisingsdk.api.rtb.models.Deal
import tech.belbedex.advertisingsdk.api.rtb.models.PrivateAuctionConstant
import tech.belbedex.advertisingsdk.api.rtb.models.Regs
import tech.belbedex.advertisingsdk.api.rtb.models.Source
import tech.belbedex.advertisingsdk.api.rtb.models.StartDelayConstant
import tech.belbedex.advertisingsdk.api.rtb.models.User
import tech.belbedex.advertisingsdk.internal.common.RepositoryException
import tech.belbedex.advertisingsdk.internal.openRTB.domain.model.Geo
import tech.belbedex.advertisingsdk.internal.openRTB.domain.model.RtbAdvertisementModel

internal interface RtbAdvertisementRepository {
    @Throws(RepositoryException::class)
    suspend fun getRtbAdvertisement(
        path: String,
        minDuration: Int,
        maxDuration: Int,
        startDelay: StartDelayConstant,
        maxExtended: Int,
        maxSeq: Int,
        bidFloor: Double,
        bidFloorCur: String,
        privateAuction: PrivateAuctionConstant,
        deals: List<Deal>?,
        appConfig: AppConfig,
        geo: Geo,
        user: User?,
        currencies: List<String>,
        blockedCategories: List<String>,
        blockedAdvertisers: List<String>,
        regs: Regs,
        source: Source,
        minBitrate: Int?,
        maxBitrate: Int?,
        volume: Int?,
        customParams: Map<String, String>?
    ): RtbAdvertisementModel
}
