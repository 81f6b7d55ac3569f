/*
 * Fetches VAST markup for video or audio creatives from the SSP media creative endpoint. Each call
 * reads the init config and appends the given path to its media creative base URL. It then sends
 * the request with the SDK headers, passes the response through handleAdvertisementResponse, and
 * wraps the body text in a MediaCreativeEntity.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.repository

import tech.belbedex.advertisingsdk.internal.common.RepositoryException
import tech.belbedex.advertisingsdk.internal.common.SDKConfig
import tech.belbedex.advertisingsdk.internal.ext.addUrlPath
import tech.belbedex.advertisingsdk.internal.ext.handleAdvertisementResponse
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.media.model.MediaCreativeEntity
import tech.belbedex.advertisingsdk.internal.ssp.data.service.SSPMediaCreativeApiService
import tech.belbedex.advertisingsdk.internal.ssp.domain.repository.SSPMediaCreativeRepository

/**
 * Implementation of [SSPMediaCreativeRepository] that handles fetching advertisement tags.
 *
 * @property apiService The API service used to interact with the SSP media creative API endpoints.
 * @property sdkConfig The SDK configuration to get initialization data and headers.
 */
internal class SSPMediaCreativeRepositoryImpl(
    private val apiService: SSPMediaCreativeApiService,
    private val sdkConfig: SDKConfig
) : SSPMediaCreativeRepository {

    override suspend fun getVastVideo(path: String): MediaCreativeEntity {
        return try {
            val initConfig = sdkConfig.initConfig()

            // The caller's path is joined onto the configured base URL, so the same path resolves
            // against whatever base the init config supplies.
            val url = initConfig.core.mediaCreativeUrl.addUrlPath(path)

            val headers = sdkConfig.headers

            // The handled response is read as text and stored unparsed as the vast field.
            apiService.getVastVideo(url, headers)
                .handleAdvertisementResponse(Unit)
                .let { MediaCreativeEntity(vast = it.string()) }
        } catch (e: Exception) {
            // Config, URL, request and response failures all land here and are logged before being
            // rethrown.
            SKLogger.e(message = "Unable to get advertisement from client", throwable = e)
            // Callers only ever see RepositoryException, with the original exception kept as its
            // cause.
            throw RepositoryException("Unable to get advertisement from client", e)
        }
    }

    override suspend fun getVastAudio(path: String): MediaCreativeEntity {
        return try {
            val initConfig = sdkConfig.initConfig()

            val url = initConfig.core.mediaCreativeUrl.addUrlPath(path)

            val headers = sdkConfig.headers

            // Same steps as getVastVideo; only the service call differs.
            apiService.getVastAudio(url, headers)
                .handleAdvertisementResponse(Unit)
                .let { MediaCreativeEntity(vast = it.string()) }
        } catch (e: Exception) {
            SKLogger.e(message = "Unable to get advertisement from client", throwable = e)
            throw RepositoryException("Unable to get advertisement from client", e)
        }
    }
}
