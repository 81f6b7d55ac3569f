/*
 * Receives a classified ErrorType from remote operations, inside a coroutine.
 */
package tech.belbedex.advertisingsdk.internal.exception

interface RemoteErrorEmitter {
    suspend fun onError(errorType: ErrorType)
}
