/*
 * Requests banner-creative bids from an SSP endpoint and turns the reply into bid entities, in a
 * standard and a native variant. Both methods describe the user, location, app and device once per
 * call. They then make one placement per query, post them together in a single request to a URL
 * built from the init config plus a caller-supplied path, and hand the reply and the same
 * placements to SspAdvertisementResponseConverter. Any failure along the way is logged and
 * rethrown as RepositoryException.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.belbedex.advertisingsdk.api.feature.banner.BannerCreativeQuery
import tech.belbedex.advertisingsdk.internal.common.PlatformProperties
import tech.belbedex.advertisingsdk.internal.common.RepositoryException
import tech.belbedex.advertisingsdk.internal.common.SDKConfig
import tech.belbedex.advertisingsdk.internal.ext.addUrlPath
import tech.belbedex.advertisingsdk.internal.ext.handleAdvertisementResponse
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.ssp.data.SspAdvertisementResponseConverter
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPApplicationDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPDeviceDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPLocationDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPUserDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.banner_creative.SSPBannerCreativePlaceDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.banner_creative.SSPBannerCreativeRequest
import tech.belbedex.advertisingsdk.internal.ssp.data.service.SSPBannerCreativeApiService
import tech.belbedex.advertisingsdk.internal.ssp.data.service.SSPNativeBannerCreativeApiService
import tech.belbedex.advertisingsdk.internal.ssp.domain.model.banner_creative.BannerCreativeBidEntity
import tech.belbedex.advertisingsdk.internal.ssp.domain.repository.SSPBannerCreativeRepository

/**
 * Holds no mutable state; every call reads sdkConfig and platformProperties afresh, so later
 * changes to them show up in the next request.
 */
internal class SSPBannerCreativeRepositoryImpl(
    private val sspBannerCreativeApiService: SSPBannerCreativeApiService,
    private val sspNativeBannerCreativeApiService: SSPNativeBannerCreativeApiService,
    private val sdkConfig: SDKConfig,
    private val platformProperties: PlatformProperties
) : SSPBannerCreativeRepository {

    /**
     * Posts every query as one batched request to the standard banner service, then maps the reply
     * back to the sent placements.
     */
    override suspend fun getBids(
        path: String,
        uid: String?,
        latitude: Double?,
        longitude: Double?,
        queries: List<BannerCreativeQuery>
    ): List<BannerCreativeBidEntity> {
        // The whole build, send and convert sequence sits in one try, so a failure in any step
        // ends in the same catch.
        try {
            // Nullable uid and coordinates are passed into the DTOs as they are, with no check or
            // default here.
            val sspUser = SSPUserDTO(uid = uid)
            val sspLocation = SSPLocationDTO(latitude = latitude, longitude = longitude)
            // Built once per call, and the same app, user, device and location objects are
            // attached to every placement below.
            val sspApplication = SSPApplicationDTO(
                bundleId = platformProperties.bundleId,
                applicationName = platformProperties.applicationName,
                storeUrl = sdkConfig.storeUrl
            )

            // The screen size is sent as its toString() form, and ifa() is invoked once per
            // request rather than once per placement.
            val sspDevice = SSPDeviceDTO(
                deviceType = platformProperties.deviceType,
                maker = platformProperties.maker,
                model = platformProperties.model,
                screenSize = platformProperties.screenSize.toString(),
                pixelRatio = platformProperties.pixelRatio,
                didsha1 = platformProperties.didsha1,
                didmd5 = platformProperties.didmd5,
                dpidsha1 = platformProperties.dpidsha1,
                dpidmd5 = platformProperties.dpidmd5,
                ifa = platformProperties.ifa(),
                language = platformProperties.language,
                operationSystemName = platformProperties.operationSystemName,
                operationSystemVersion = platformProperties.operationSystemVersion
            )

            // Each query gives exactly one placement, in the same order, so with queries A and B
            // the body holds A's placement then B's. Every entry in sizes is stringified into
            // adsFormats, and the session id is repeated on each placement.
            val sspAdvertisements: List<SSPBannerCreativePlaceDTO> = queries.map { item ->
                SSPBannerCreativePlaceDTO(
                    requestId = item.requestId ?: "",
                    publisherToken = item.placementId,
                    width = item.width,
                    height = item.height,
                    adsFormats = item.sizes.map { it.toString() },
                    sspApplication,
                    sspUser,
                    sspDevice,
                    sspLocation,
                    floorPrice = item.floorPrice,
                    currency = item.currency,
                    customData = item.customParams,
                    sessionId = sdkConfig.sessionId
                )
            }
            // Every mapped placement is sent, and an empty query list sends an empty placement
            // list. With three queries, the body holds three placements.
            val advertisementPostModel =
                SSPBannerCreativeRequest(
                    sspPlacements = sspAdvertisements
                )
            // The init config is re-read on each request. The path is appended to its
            // bannerCreativeUrl, so the base URL comes from config and only the tail varies per
            // call.
            val endpoint = sdkConfig.initConfig().core.bannerCreativeUrl.addUrlPath(path)
            // The service call and its response handling both run inside withContext. Because the
            // request model is passed to handleAdvertisementResponse, that handler can use the
            // sent request when it checks the reply.
            val response = withContext(Dispatchers.Default) {
                sspBannerCreativeApiService.getAdvertisement(
                    endPoint = endpoint,
                    body = advertisementPostModel,
                    headers = sdkConfig.headers
                ).handleAdvertisementResponse(advertisementPostModel)
            }

            // The converter receives every mapped placement, the same ones that were sent, as the
            // request it matches bids against.
            val mappedData = SspAdvertisementResponseConverter.advertisementPostResponseModelToAdvertisementModel(
                advertisementPostResponseModel = response,
                request = sspAdvertisements
            )
            // The result is exactly what the converter returns, with no further filtering or
            // sorting here.
            return mappedData
        } catch (error: Exception) {
            // The error is logged before it is wrapped, so each failure produces one log line plus
            // a RepositoryException. The original exception is kept as the cause.
            SKLogger.e(message = "Unable to get advertisement from client", throwable = error)
            throw RepositoryException(cause = error, message = "Unable to get advertisement from client")
        }
    }

    /**
     * Builds the request the same way as getBids. It differs only in sending through the native
     * service and converting with the native converter function.
     */
    override suspend fun getNativeBids(
        path: String,
        uid: String?,
        latitude: Double?,
        longitude: Double?,
        queries: List<BannerCreativeQuery>
    ): List<BannerCreativeBidEntity> {
        // Same error boundary as in getBids: every step below is covered by the single catch.
        try {
            val sspUser = SSPUserDTO(uid = uid)
            val sspLocation = SSPLocationDTO(latitude = latitude, longitude = longitude)
            val sspApplication = SSPApplicationDTO(
                bundleId = platformProperties.bundleId,
                applicationName = platformProperties.applicationName,
                storeUrl = sdkConfig.storeUrl
            )

            val sspDevice = SSPDeviceDTO(
                deviceType = platformProperties.deviceType,
                maker = platformProperties.maker,
                model = platformProperties.model,
                screenSize = platformProperties.screenSize.toString(),
                pixelRatio = platformProperties.pixelRatio,
                didsha1 = platformProperties.didsha1,
                didmd5 = platformProperties.didmd5,
                dpidsha1 = platformProperties.dpidsha1,
                dpidmd5 = platformProperties.dpidmd5,
                ifa = platformProperties.ifa(),
                language = platformProperties.language,
                operationSystemName = platformProperties.operationSystemName,
                operationSystemVersion = platformProperties.operationSystemVersion
            )

            // Same mapping as getBids: one placement per query, in query order, carrying the
            // shared app, user, device and location objects.
            val sspAdvertisements: List<SSPBannerCreativePlaceDTO> = queries.map { item ->
                SSPBannerCreativePlaceDTO(
                    requestId = item.requestId ?: "",
                    publisherToken = item.placementId,
                    width = item.width,
                    height = item.height,
                    adsFormats = item.sizes.map { it.toString() },
                    sspApplication,
                    sspUser,
                    sspDevice,
                    sspLocation,
                    floorPrice = item.floorPrice,
                    currency = item.currency,
                    customData = item.customParams,
                    sessionId = sdkConfig.sessionId
                )
            }
            // As in getBids, every query's placement goes into the body.
            val advertisementPostModel =
                SSPBannerCreativeRequest(
                    sspPlacements = sspAdvertisements
                )
            // The native request uses the same bannerCreativeUrl base as getBids; only the path
            // argument can make the two endpoints differ.
            val endpoint = sdkConfig.initConfig().core.bannerCreativeUrl.addUrlPath(path)
            val response = withContext(Dispatchers.Default) {
                // The native service is invoked here, but the body type and the response handling
                // are the same as for the standard call.
                sspNativeBannerCreativeApiService.getNativeBannerAdvertisement(
                    endPoint = endpoint,
                    body = advertisementPostModel,
                    headers = sdkConfig.headers
                ).handleAdvertisementResponse(advertisementPostModel)
            }

            // Uses the native conversion, matching the reply against the same placement list that
            // was posted.
            val mappedData = SspAdvertisementResponseConverter.nativeAdvertisementPostResponseModelToAdvertisementModel(
                advertisementPostResponseModel = response,
                request = sspAdvertisements
            )
            return mappedData
        } catch (error: Exception) {
            // Uses the same log text and wrapping as getBids, so callers see identical
            // RepositoryException messages from both methods.
            SKLogger.e(message = "Unable to get advertisement from client", throwable = error)
            throw RepositoryException(cause = error, message = "Unable to get advertisement from client")
        }
    }
}
