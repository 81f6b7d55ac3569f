package tech.belbedex.advertisingsdk.internal.media.data.repository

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
import tech.belbedex.advertisingsdk.internal.media.data.service.TrackingMediaEventApiService
import tech.belbedex.advertisingsdk.internal.media.repository.TrackingMediaEventsRepository

/*
* Class TrackingMediaEventsRepositoryImpl implements the TrackingMediaEventsRepository interface.
* It handles sending statistics to the server and retries if there is a network issue.
*
* @param scope The coroutine scope used to launch asynchronous tasks.
* @param trackingEventApiService The API service used to send statistics to the server.
* @param cacheRepository The repository for caching requests that failed.
* @param sdkConfig Configuration for the SDK, including headers and host app version.
* */
internal class TrackingMediaEventsRepositoryImpl(
    private val scope: CoroutineScope,
    private val trackingEventApiService: TrackingMediaEventApiService,
    private val cacheRepository: CacheRepository?,
    private val sdkConfig: SDKConfig,
) : TrackingMediaEventsRepository {

    init {
        // Launch a coroutine in the provided scope to listen for network connectivity changes.
        // If the network becomes available, retry all failed requests.
        scope.launch {
            // collectLatest cancels a retry still in progress when the connectivity state changes
            // again.
            NetworkStateManager.state.collectLatest { isConnected ->
                if (isConnected) {
                    retryFailedRequests()
                }
            }
        }
    }

    /*
    * Sends statistics to the specified endpoints. If the network is available, it retries all failed requests first.
    *
    * @param urls A list of endpoints to send statistics to.
    * */
    override suspend fun sendStatistic(urls: List<String>) {
        // One timestamp is taken per call and shared by every URL, so all requests cached from
        // this batch carry the same time.
        val timestamp = System.currentTimeMillis()
        // Cached requests are resent before the new ones, so older events go out first.
        if (NetworkStateManager.state.value) {
            retryFailedRequests()
        }
        urls.forEach {
            val headers = sdkConfig.headers
            doNetworkCall(endpointUrl = it, headers = headers, timestamp = timestamp)
        }
    }

    /*
    * Performs the network call to send statistics to the server.
    *
    * @param endpointUrl The URL to send the statistics to.
    * @param headers The headers to include in the request.
    * @param timestamp The timestamp of the request.
    * */
    private suspend fun doNetworkCall(
        endpointUrl: String,
        headers: Map<String, String>,
        timestamp: Long,
    ) {
        val emitter = object : RemoteErrorEmitter {
            override suspend fun onError(errorType: ErrorType) {
                when (errorType) {
                    // Timeouts and other I/O failures lead to caching. Unresolved hosts are mapped
                    // to Timeout, so requests made while offline are kept for a later retry.
                    ErrorType.Timeout, ErrorType.Network -> {
                        addRequestToCache(
                            endpointUrl,
                            headers,
                            timestamp,
                        )
                    }

                    is ErrorType.Unknown -> {
                        // A fallback text is used because exception messages can be null.
                        val message = errorType.exception.message ?: "Unknown error"
                        SKLogger.e(message = message, throwable = errorType.exception)
                    }
                }
            }
        }
        try {
            withContext(Dispatchers.IO) {
                SKLogger.d(message = "Sending statistics to URL: $endpointUrl")
                withContext(Dispatchers.Default) {
                    val response = trackingEventApiService.sendStatistic(endpointUrl, headers)
                    // A non-successful response is only logged. It is not cached or retried.
                    if (response.isSuccessful) {
                        SKLogger.d(message = "Statistics send successfully to URL: $endpointUrl")
                    } else {
                        SKLogger.e(message = "Unable to send statistics to URL: $endpointUrl")
                    }
                }
            }
        } catch (exception: Exception) {
            // UnknownHostException and SocketTimeoutException are both IOException subclasses, so
            // they must be matched before the IOException branch. Otherwise they would be treated
            // as Network errors.
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> emitter.onError(ErrorType.Timeout)
                is UnknownHostException -> emitter.onError(ErrorType.Timeout)
                is IOException -> emitter.onError(ErrorType.Network)
                else -> emitter.onError(ErrorType.Unknown(exception))
            }
        }
    }

    /*
    * Adds a request to the cache if it fails.
    *
    * @param endpointUrl The URL to send the statistics to.
    * @param headers The headers to include in the request.
    * @param timestamp The timestamp of the request.
    * */
    private suspend fun addRequestToCache(
        endpointUrl: String,
        headers: Map<String, String>,
        timestamp: Long,
    ) {
        // Without a cache repository, a failed request is lost.
        cacheRepository?.put(
            CachedRequest(
                endpointUrl,
                headers,
                timestamp,
                hostAppVersion = sdkConfig.hostAppVersion,
            ),
        )
    }

    /*
    * Retries all failed requests from the cache.
    *
    * This function checks the cache for any requests that failed and tries to resend them.
    * If the host app version has changed, it removes the request from the cache.
    * */
    internal suspend fun retryFailedRequests() {
        // A null cache repository means there is nothing to retry.
        val cachedRequests = cacheRepository?.getAll() ?: return
        for (request in cachedRequests) {
            // Requests cached under another host app version are discarded, not resent. The
            // removal is launched without being awaited, so the loop goes on at once.
            if (request.hostAppVersion != sdkConfig.hostAppVersion) {
                scope.launch {
                    cacheRepository?.remove(request)
                }
            } else {
                val endpointUrl = request.endpoint
                val headers = request.headers
                val timestamp = request.timestamp
                doNetworkCall(endpointUrl, headers, timestamp)
            }
        }
    }
}
