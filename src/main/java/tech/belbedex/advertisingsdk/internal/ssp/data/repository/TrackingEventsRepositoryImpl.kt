/*
 * Sends tracking URLs, each tagged with the time of the send call, and keeps failed requests in an
 * optional cache so they can be sent again later. Each URL goes through doNetworkCall, which maps
 * thrown exceptions to error types. Timeout and IO failures are stored by addRequestToCache, and
 * other failures are logged. Cached requests are replayed by retryFailedRequests before each batch
 * while a connection is reported, and also by a collector that starts at construction and reacts
 * when connectivity turns on.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.repository

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.belbedex.advertisingsdk.internal.cache.CacheRepository
import tech.belbedex.advertisingsdk.internal.cache.model.CachedRequest
import tech.belbedex.advertisingsdk.internal.common.SDKConfig
import tech.belbedex.advertisingsdk.internal.connection.NetworkStateManager
import tech.belbedex.advertisingsdk.internal.exception.ErrorType
import tech.belbedex.advertisingsdk.internal.exception.RemoteErrorEmitter
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.ssp.data.service.TrackingEventApiService
import tech.belbedex.advertisingsdk.internal.ssp.domain.repository.TrackingEventsRepository
import tech.belbedex.advertisingsdk.internal.utils.addQueryParameter

/**
 * The collector launched in init runs in the given scope, so it stays active for as long as that
 * scope does.
 */
internal class TrackingEventsRepositoryImpl(
    private val scope: CoroutineScope,
    val sspTrackingEventApiService: TrackingEventApiService,
    val cacheRepository: CacheRepository?,
    private val sdkConfig: SDKConfig
) : TrackingEventsRepository {

    init {
        // Resend cached requests whenever the connection comes back
        scope.launch {
            // collectLatest cancels a retry that is still running when the state changes again.
            // doNetworkCall rethrows that cancellation, so the cancelled request is not cached.
            NetworkStateManager.state.collectLatest { hasConnection ->
                if (hasConnection) {
                    retryFailedRequests()
                }
            }
        }
    }

    override suspend fun sendStatistic(urls: List<String>) {
        // One timestamp is shared by the whole batch, and a cached copy keeps it, so a resent
        // request still reports when it was first sent.
        val timestamp = System.currentTimeMillis()
        // Pending requests are replayed and awaited before the new URLs go out.
        if (NetworkStateManager.state.value) retryFailedRequests()
        // URLs are sent one after another. A failure does not stop the rest, because doNetworkCall
        // catches every exception except cancellation.
        urls.forEach {
            doNetworkCall(it, sdkConfig.headers, timestamp)
        }
    }

    private suspend fun doNetworkCall(
        endpointUrl: String,
        headers: Map<String, String>,
        timestamp: Long,
    ) {
        // The emitter captures the raw endpoint without the timestamp parameter, so the cache
        // stores it that way and the parameter is added again on each resend.
        val emitter = object : RemoteErrorEmitter {
            override suspend fun onError(errorType: ErrorType) {
                when (errorType) {
                    is ErrorType.Timeout, is ErrorType.Network -> {
                        // Timeouts, unknown hosts and other IO errors are cached for resending;
                        // non-success responses are dropped.
                        addRequestToCache(endpointUrl, headers, timestamp)
                    }
                    is ErrorType.Unknown -> SKLogger.e(
                        message = errorType.exception.message ?: "Unknown error",
                        throwable = errorType.exception
                    )
                }
            }
        }
        return try {
            withContext(Dispatchers.IO) {
                val url = endpointUrl.addQueryParameter(
                    key = "timestamp",
                    value = timestamp.toString()
                )
                SKLogger.d(message = "Sending statistics to URL: $url")
                withContext(Dispatchers.Default) {
                    val response = sspTrackingEventApiService.sendStatistic(url, headers)
                    // A non-success response throws nothing and reaches no catch branch, so it is
                    // only logged.
                    if (response.isSuccessful) {
                        SKLogger.d(message = "Statistics send successfully to URL: $url")
                    } else {
                        SKLogger.e(message = "Unable to send statistics to URL: $url")
                    }
                }
            }
        } catch (e: Exception) {
            // SocketTimeoutException and UnknownHostException are IOExceptions, so they must be
            // matched before the IOException branch or they would be reported as Network errors.
            when (e) {
                is SocketTimeoutException -> emitter.onError(ErrorType.Timeout)
                is UnknownHostException -> emitter.onError(ErrorType.Timeout)
                is IOException -> emitter.onError(ErrorType.Network)
                is CancellationException -> throw e
                else -> return emitter.onError(ErrorType.Unknown(e))
            }
        }
    }

    private suspend fun addRequestToCache(
        endpoint: String,
        headers: Map<String, String>,
        timestamp: Long
    ) {
        // With no cache repository a failed request is lost.
        cacheRepository?.put(
            CachedRequest(
                endpoint = endpoint,
                headers = headers,
                timestamp = timestamp,
                hostAppVersion = sdkConfig.hostAppVersion
            )
        )
    }

    /**
     * Cached requests are handled one at a time. Each resend goes through doNetworkCall, so its
     * failures are classified the same way as those of a first send.
     */
    private suspend fun retryFailedRequests() = cacheRepository?.getAll()?.forEach { request ->
        // Requests cached by another host app version are dropped instead of resent
        if (request.hostAppVersion != sdkConfig.hostAppVersion) {
            // The removal is launched in the scope and not awaited, so the loop moves on without
            // waiting for it.
            scope.launch { cacheRepository.remove(request) }
        } else {
            doNetworkCall(request.endpoint, request.headers, request.timestamp)
        }
    }
}
