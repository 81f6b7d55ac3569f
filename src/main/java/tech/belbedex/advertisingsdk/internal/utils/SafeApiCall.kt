/*
 * Runs a suspending request on the IO dispatcher; any exception is reported to the emitter as an
 * ErrorType and turned into null, so null means either failure or an empty response.
 */
package tech.belbedex.advertisingsdk.internal.utils

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tech.belbedex.advertisingsdk.internal.exception.ErrorType
import tech.belbedex.advertisingsdk.internal.exception.RemoteErrorEmitter

internal suspend fun <T> safeApiCall(
    emitter: RemoteErrorEmitter,
    responseFunction: suspend () -> T?
): T? {
    return try {
        withContext(Dispatchers.IO) {
            responseFunction.invoke()
        }
    } catch (throwable: Exception) {
        // Cancellation is rethrown so coroutine cancellation still works; unknown host is reported
        // as Timeout, and IOException must stay after its subclasses.
        when (throwable) {
            is CancellationException -> throw throwable
            is SocketTimeoutException -> emitter.onError(ErrorType.Timeout)
            is UnknownHostException -> emitter.onError(ErrorType.Timeout)
            is IOException -> emitter.onError(ErrorType.Network)
            else -> emitter.onError(ErrorType.Unknown(throwable))
        }
        return null
    }
}
