/*
 * Tracks whether the device has a usable connection and publishes the answer as a boolean in
 * NetworkStateManager.state. Once registerNetworkRequest is called, the system invokes onAvailable
 * and onLost for networks with Wi‑Fi, VPN or cellular transport. A network matches if it has any
 * one of these transports. The availableNetworks set lets losing one network keep the flag true
 * while another is still up. checkNetworkState is a separate one-shot poll of the active network
 * that writes the same flow. Whichever of the poll or a callback writes last sets the value.
 */
package tech.belbedex.advertisingsdk.internal.connection

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

internal class NetworkMonitoringUtil(private val context: Context) : ConnectivityManager.NetworkCallback() {

    private val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()
    private val connectivityManger =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Networks reported available and not yet lost; it is read and written only inside
     * synchronized blocks on the set itself.
     */
    private val availableNetworks = mutableSetOf<Network>()

    @SuppressLint("LongLogTag")
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        SKLogger.d(message = "onAvailable() called: Connected to network")
        synchronized(availableNetworks) { availableNetworks.add(network) }
        // Any newly available network sets the flag to true, whatever the earlier state.
        NetworkStateManager.state.value = true
    }

    @SuppressLint("LongLogTag")
    override fun onLost(network: Network) {
        super.onLost(network)
        SKLogger.d(message = "onLost() called: Lost network connection")
        // The flag is true only while other networks remain; with Wi‑Fi and cellular up, losing
        // Wi‑Fi leaves cellular, so it stays true.
        NetworkStateManager.state.value = synchronized(availableNetworks) {
            availableNetworks.remove(network)
            availableNetworks.isNotEmpty()
        }
    }

    fun registerNetworkRequest() {
        connectivityManger.registerNetworkCallback(networkRequest, this)
    }

    fun checkNetworkState() {
        try {
            // ConnectivityManager.activeNetwork needs API 23 (M), so older devices use the
            // deprecated NetworkInfo path below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManger.activeNetwork
                val capabilities = connectivityManger.getNetworkCapabilities(activeNetwork)
                // A null active network gives null capabilities, which becomes false; this check
                // counts Ethernet but not VPN, unlike networkRequest.
                NetworkStateManager.state.value = capabilities?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                // Exceptions here are logged with a stack trace and never reach the outer catch.
                try {
                    @Suppress("DEPRECATION") val activeNetworkInfo =
                        connectivityManger.activeNetworkInfo
                    @Suppress("DEPRECATION")
                    NetworkStateManager.state.value =
                        activeNetworkInfo != null && activeNetworkInfo.isConnected

                } catch (e: Exception) {
                    SKLogger.w(TAG, "Unable to detect network connectivity status", e)
                    e.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            // On failure the flag keeps its previous value.
            SKLogger.w(TAG, "Unable to get info about connection", ex)
        }
    }

    companion object {
        private const val TAG = "TechAdvertisingUtils"
    }
}
