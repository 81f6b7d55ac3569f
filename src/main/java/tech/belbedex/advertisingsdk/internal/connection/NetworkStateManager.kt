/*
 * Holds one process-wide connectivity flag, which starts false until NetworkMonitoringUtil updates
 * it.
 */
package tech.belbedex.advertisingsdk.internal.connection

import kotlinx.coroutines.flow.MutableStateFlow

object NetworkStateManager {
    val state = MutableStateFlow(false)
}
