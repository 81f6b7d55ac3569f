package tech.belbedex.tracking_sdk.internal.connection

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the current state of the network connection. This is used by the network monitoring
 * util.
 */
object NetworkStateManager {
  /**
   * Starts as false (offline) until a check or a callback sets it. An assigned value equal to the
   * current one does not emit.
   */
  val state = MutableStateFlow(false)
}
