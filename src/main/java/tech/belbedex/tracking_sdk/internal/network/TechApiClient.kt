/*
 * Sends tracking requests as POSTs on a background coroutine scope and caches those that fail with
 * a timeout, unresolved host or other I/O error so they can be resent later. Whenever
 * NetworkStateManager's state becomes true, and before each new call while it is true, each
 * request returned by the cache repository is sent again through the same path. A failed resend
 * goes through the same error mapping, so it can be cached again.
 */
package tech.belbedex.tracking_sdk.internal.network

import android.util.Log
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.internal.cache.CacheRepository
import tech.belbedex.tracking_sdk.internal.cache.model.CachedRequest
import tech.belbedex.tracking_sdk.internal.connection.NetworkStateManager
import tech.belbedex.tracking_sdk.internal.utils.toJson

internal class TechApiClient (
    private val apiService: TechApiService,
    private val cacheRepository: CacheRepository?,
    private val headers: Map<String,String>
) {
    /**
     * SupervisorJob keeps one failed send from cancelling the scope or other sends. The handler
     * logs any exception that escapes a launched coroutine.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler) , CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("TechTracker","[ERROR] ${exception.message}",exception)
        }
    })

    init {
        // Runs at construction, so the connectivity watcher is active as soon as the client
        // exists.
        startCacheDispatcher()
    }

    private fun startCacheDispatcher(){
        scope.launch {
            // collectLatest cancels the previous block when the state changes, but resends are
            // launched in `scope` and not as children of this collector, so they keep running.
            NetworkStateManager.state.collectLatest {
                if (it)retryFailedRequests()
            }
        }
    }

    internal fun call(request:Any,endpointUrl:String){
        if (NetworkStateManager.state.value)
            retryFailedRequests()
        // The request is turned into JSON here, and the headers given to the constructor are used.
        doNetworkCall(endpointUrl, request.toJson(),headers)
    }


    private fun doNetworkCall(endpointUrl: String,body:Any,headers: Map<String, String>) {
        scope.launch {

            // Timeout and Network errors lead to caching; Unknown errors are only logged and the
            // request is dropped.
            val emitter = object : RemoteErrorEmitter {
                override suspend fun onError(errorType: ErrorType) {
                    when (errorType) {
                        is ErrorType.Timeout -> {
                            addRequestToCache(body, endpointUrl)
                        }
                        is ErrorType.Network -> {
                            addRequestToCache(body, endpointUrl)
                        }
                        is ErrorType.Unknown -> {
                            Log.e("TechTracker", errorType.exception.message, errorType.exception)
                        }
                    }
                }
            }
            try {
                withContext(Dispatchers.IO) {
                    apiService.event(endpointUrl, headers, body)
                }

            } catch (e: Exception) {
                // Unresolved hosts are treated like timeouts so the request gets cached for a later retry
                when (e) {
                    is SocketTimeoutException -> emitter.onError(ErrorType.Timeout)
                    is UnknownHostException -> emitter.onError(ErrorType.Timeout)
                    is IOException -> emitter.onError(ErrorType.Network)
                    else -> emitter.onError(ErrorType.Unknown(e))
                }
            }
        }
    }

    private suspend fun addRequestToCache(request:Any,endpointUrl:String){
        // With no repository, failed requests are dropped. The stored headers come from
        // TechTracker, not the ones this call used.
        cacheRepository?.put(CachedRequest(endpointUrl,request, TechTracker.headers))
    }

    /**
     * Each cached entry gets its own coroutine, so this returns without waiting for any resend to
     * finish.
     */
    private fun retryFailedRequests(){
        cacheRepository?.getAll()?.forEach {
            doNetworkCall(it.endpoint,it.request,it.headers)
        }
    }

}
