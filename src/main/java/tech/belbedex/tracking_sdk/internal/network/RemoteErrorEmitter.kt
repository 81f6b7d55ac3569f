package tech.belbedex.tracking_sdk.internal.network

/**
 * Emits errors of type [ErrorType] to all subscribers, which are
 * responsible for setting the actual error messages.
 */
interface RemoteErrorEmitter {
  /**
   * Suspending, so it can only be called from a coroutine or another suspend function.
   */
  suspend fun onError(errorType: ErrorType)
}
