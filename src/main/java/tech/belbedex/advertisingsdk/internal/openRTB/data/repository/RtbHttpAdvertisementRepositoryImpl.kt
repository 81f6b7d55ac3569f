/*
 * Builds one OpenRTB bid request for a single audio impression from the caller's arguments, the
 * app config and device properties, posts it to the RTB endpoint and turns the reply into the
 * domain advertisement model. The repository keeps no mutable state. Each call makes a fresh UUID,
 * reads the base URL from sdkConfig.initConfig() and the headers from sdkConfig.headers, and sends
 * the service result through handleAdvertisementResponse before RtbResponseModelConverter maps it.
 * Every exception on that path is logged through SKLogger and rethrown as RepositoryException.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.repository

import java.util.UUID

import tech.belbedex.advertisingsdk.api.rtb.models.AppConfig
import tech.belbedex.advertisingsdk.api.rtb.models.Deal
import tech.belbedex.advertisingsdk.api.rtb.models.PrivateAuctionConstant
import tech.belbedex.advertisingsdk.api.rtb.models.Regs
import tech.belbedex.advertisingsdk.api.rtb.models.Source
import tech.belbedex.advertisingsdk.api.rtb.models.StartDelayConstant
import tech.belbedex.advertisingsdk.api.rtb.models.User
import tech.belbedex.advertisingsdk.internal.common.PlatformProperties
import tech.belbedex.advertisingsdk.internal.common.RepositoryException
import tech.belbedex.advertisingsdk.internal.common.SDKConfig
import tech.belbedex.advertisingsdk.internal.ext.addUrlPath
import tech.belbedex.advertisingsdk.internal.ext.handleAdvertisementResponse
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.openRTB.data.RtbResponseModelConverter
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.constants.AuctionTypeConstant
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.constants.Protocols
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.constants.TestFlag
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests.AppDTO
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests.AudioDTO
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests.DeviceDTO
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests.ExtAudioDTO
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests.ExtDTO
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests.ImpressionDTO
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests.PmpDTO
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests.RTBAdvertisementPostRequest
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests.toDTO
import tech.belbedex.advertisingsdk.internal.openRTB.data.service.RTBAdvertisementApi
import tech.belbedex.advertisingsdk.internal.openRTB.domain.model.Geo
import tech.belbedex.advertisingsdk.internal.openRTB.domain.model.RtbAdvertisementModel
import tech.belbedex.advertisingsdk.internal.openRTB.domain.repository.RtbAdvertisementRepository

/**
 * apiService performs the HTTP post, platformProperties fills the device block, and sdkConfig
 * supplies both the endpoint base URL and the request headers.
 */
internal class RtbHttpAdvertisementRepositoryImpl(
    private val apiService: RTBAdvertisementApi,
    private val platformProperties: PlatformProperties,
    private val sdkConfig: SDKConfig
) : RtbAdvertisementRepository {

    /**
     * Nullable inputs such as deals, user, the bitrates, volume and customParams are passed on as
     * null rather than replaced by defaults. The enum-like arguments contribute only their value
     * field. A PmpDTO is always built, even when deals is null.
     */
    override suspend fun getRtbAdvertisement(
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
    ): RtbAdvertisementModel {
        // The try also covers request building, so a failing toDTO conversion surfaces as
        // RepositoryException just like a failed network call.
        try {
            // One random UUID serves as both the request id and the id of its only impression, so
            // every call sends a new, matching pair.
            val requestId = UUID.randomUUID().toString()

            // Several values are fixed here. exp = 7200 is the OpenRTB window in seconds between
            // auction and impression, tmax = 1000 is the bid deadline in milliseconds, and secure
            // = 1 asks for HTTPS creatives. The request advertises every Protocols entry in
            // declaration order, and the mime list is constant.
            val rtbAdvertisementRequest = RTBAdvertisementPostRequest(
                id = requestId,
                imp = listOf(
                    ImpressionDTO(
                        id = requestId,
                        audio = AudioDTO(
                            mimes = listOf(
                                "audio/aac", "audio/mp4", "audio/mpeg", "audio/mpeg3", "audio/mp3",
                                "audio/vnd.wave", "audio/wav", "audio/wave", "audio/ogg", "audio/vorbis"
                            ),
                            minDuration = minDuration,
                            maxDuration = maxDuration,
                            protocols = Protocols.entries.map { it.value },
                            startDelay = startDelay.value,
                            maxExtended = maxExtended,
                            minBitrate = minBitrate,
                            maxBitrate = maxBitrate,
                            maxSeq = maxSeq
                        ),
                        bidFloor =  bidFloor,
                        bidFloorCur = bidFloorCur,
                        exp = 7200,
                        pmp = PmpDTO(
                            deals = deals?.toDTO(),
                            privateAuction = privateAuction.value
                        ),
                        secure = 1
                    )
                ),
                app = AppDTO(
                    bundle = appConfig.bundle,
                    bcat = appConfig.categories,
                    content = appConfig.content.toDTO(),
                    domain = appConfig.domain,
                    id = appConfig.id,
                    name = appConfig.name,
                    publisher = appConfig.publisher.toDTO(),
                    storeUrl = appConfig.storeUrl
                ),
                device = DeviceDTO(
                    deviceType = platformProperties.deviceType,
                    geo = geo.toDTO(),
                    ip = platformProperties.ip,
                    language = platformProperties.language,
                    model = platformProperties.model,
                    osv = platformProperties.operationSystemName,
                    ua = platformProperties.userAgent
                ),
                user = user?.toDTO(),
                test = TestFlag.LIVE_MODE.value,
                at = AuctionTypeConstant.SECOND_PRICE_PLUS.value,
                tmax = 1000,
                cur = currencies,
                bcat = blockedCategories,
                badv = blockedAdvertisers,
                regs = regs.toDTO(),
                source = source.toDTO(),
                ext = ExtDTO(
                    audio = ExtAudioDTO(volume),
                    sdkCustom = customParams
                )
            )

            // The safe calls leave url null when the init config has no rtb section or no
            // mediaCreativeUrl. In that case addUrlPath is skipped and null goes straight to
            // getAdvertisement. initConfig() is read again on every request.
            val url = sdkConfig.initConfig().rtb?.mediaCreativeUrl?.addUrlPath(path)

            // The sent request is handed to handleAdvertisementResponse together with the service
            // result, and whatever that returns is what the converter receives.
            val response = apiService.getAdvertisement(
                url = url,
                rtbAdvertisementPostRequest = rtbAdvertisementRequest,
                headers = sdkConfig.headers
            ).handleAdvertisementResponse(rtbAdvertisementRequest)

            return RtbResponseModelConverter.rtbAdvertisementPostResponseModelToRtbAdvertisementModel(response)
        } catch (e: Exception) {
            // The logged and thrown messages are the same, and the original exception is kept as
            // the cause in both, so its stack trace survives the wrapping.
            SKLogger.e(message = "Unable to get advertisement from client", throwable = e)
            throw RepositoryException("Unable to get advertisement from client", e)
        }
    }
}
