/*
 * Maps the active network's downstream bandwidth to a ConnectionQuality, and falls back to UNKNOWN
 * when no network information is available.
 */
package tech.belbedex.advertisingsdk.internal.vast.util

import android.content.Context
import android.net.ConnectivityManager
import tech.belbedex.advertisingsdk.internal.vast.core.processor.ConnectionQuality

internal object NetworkTools {
    /**
     * The active network's downstream bandwidth (kbit/s) as a [ConnectionQuality]; UNKNOWN without
     * a network.
     */
    fun getConnectionQuality(context: Context): ConnectionQuality {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // If the connectivity service is missing, or there are no capabilities for the active
        // network, the function returns UNKNOWN before any bandwidth is read.
        val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return ConnectionQuality.UNKNOWN
        return ConnectionQuality.findNearestState(capabilities.linkDownstreamBandwidthKbps)
    }
}
