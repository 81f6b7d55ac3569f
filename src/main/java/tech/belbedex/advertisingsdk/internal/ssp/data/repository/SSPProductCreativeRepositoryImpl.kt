/*
 * Turns a list of product-creative queries into one request to the ad server and maps the reply to
 * domain entities. Each query becomes one place, and all places share the same application,
 * device, location and user data. The request goes to the configured product-creative URL plus the
 * caller's path. The call and response handling run on Dispatchers.Default. Any Exception is
 * logged and rethrown as RepositoryException.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductCreativeEntity
import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductCreativeQuery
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
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.product_creative.SSPProductCreativePlaceDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.product_creative.SSPProductCreativeRequest
import tech.belbedex.advertisingsdk.internal.ssp.data.service.SSPProductCreativeApiService
import tech.belbedex.advertisingsdk.internal.ssp.domain.model.product_creative.ProductCreativeLocation
import tech.belbedex.advertisingsdk.internal.ssp.domain.repository.SSPProductCreativeRepository

internal class SSPProductCreativeRepositoryImpl(
    private val sspProductCreativeApiService: SSPProductCreativeApiService,
    private val sdkConfig: SDKConfig,
    private val platformProperties: PlatformProperties
) : SSPProductCreativeRepository {
    /**
     * Returns the converted entities for all queries at once; it does not return partial results.
     */
    override suspend fun getProductCreatives(
        path: String,
        queries: List<ProductCreativeQuery>,
        uid: String?,
        location: ProductCreativeLocation
    ): List<ProductCreativeEntity> {
        return try {
            // This local shadows the parameter. It is built once and reused by every place.
            val location = SSPLocationDTO(location.latitude, location.longitude)
            val app = SSPApplicationDTO(
                bundleId = platformProperties.bundleId,
                applicationName = platformProperties.applicationName,
                storeUrl = sdkConfig.storeUrl
            )

            // Built once per call, so ifa() is evaluated a single time even when there are many
            // queries. screenSize is sent as its string form.
            val device = with(platformProperties) {
                SSPDeviceDTO(
                    deviceType = deviceType,
                    maker = maker,
                    model = model,
                    screenSize = screenSize.toString(),
                    pixelRatio = pixelRatio,
                    didsha1 = didsha1,
                    didmd5 = didmd5,
                    dpidsha1 = dpidsha1,
                    dpidmd5 = dpidmd5,
                    ifa = ifa(),
                    operationSystemName = operationSystemName,
                    operationSystemVersion = operationSystemVersion
                )
            }

            // Maps queries to places in the same order, one place per query. For example, two
            // queries give two places that differ only in requestId, placementId and customParams.
            // A null requestId is sent as an empty string.
            val places = queries.map {
                SSPProductCreativePlaceDTO(
                    requestId = it.requestId.orEmpty(),
                    placementId = it.placementId,
                    sessionId = sdkConfig.sessionId,
                    customParams = it.customParams,
                    application = app,
                    user = SSPUserDTO(uid),
                    device = device,
                    location = location
                )
            }

            // All places are sent to the server
            val request = SSPProductCreativeRequest(places)

            // initConfig() is called on every request, and path is appended to the core
            // productCreativeUrl.
            val url = sdkConfig.initConfig().core.productCreativeUrl.addUrlPath(path)

            val response = withContext(Dispatchers.Default) {
                val response =
                    sspProductCreativeApiService.getProductCreative(
                        url,
                        request,
                        sdkConfig.headers
                    )
                // The request is passed along with the response, so response handling can use the
                // places that were sent.
                response.handleAdvertisementResponse(request)
            }

            // The converter gets the full places list, the same places the request carried.
            SspAdvertisementResponseConverter.productCreativeResponseToDomain(response, places)
        } catch (e: Exception) {
            // The exception is logged before it is wrapped, so the cause is recorded even if the
            // caller ignores it.
            SKLogger.e(message = "Unable to get advertisement from client", throwable = e)
            // The original exception is kept as the cause. Callers only need to catch this one
            // type.
            throw RepositoryException("Unable to get advertisement from client", e)
        }
    }
}
