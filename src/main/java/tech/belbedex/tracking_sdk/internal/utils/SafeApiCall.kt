/*
 * Turns any exception from a suspending call into an ErrorType report plus a null result, except
 * cancellation, which is rethrown so that coroutine cancellation still propagates.
 */
package tech.belbedex.tracking_sdk.internal.utils

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.belbedex.tracking_sdk.internal.network.ErrorType
import tech.belbedex.tracking_sdk.internal.network.RemoteErrorEmitter

// Runs the call on the IO dispatcher; failures are reported to the emitter and yield null.
internal suspend inline fun <T> safeApiCall(
    emitter: RemoteErrorEmitter,
    crossinline responseFunction: suspend () -> T
): T? {
    try {
        return withContext(Dispatchers.IO) {
            responseFunction.invoke()
        }
    } catch (e: Exception) {
        // Branches are tested in order, and SocketTimeoutException and UnknownHostException both
        // extend IOException, so they must come first or they would be reported as Network.
        when (e) {
            is CancellationException -> throw e
            is SocketTimeoutException -> emitter.onError(ErrorType.Timeout)
            is UnknownHostException -> emitter.onError(ErrorType.Timeout)
            is IOException -> emitter.onError(ErrorType.Network)
            else -> emitter.onError(ErrorType.Unknown(e))
        }
    }
    return null
}
