/*
 * Tracks whether the device has a usable network and publishes the result as a boolean in
 * NetworkStateManager.state. checkNetworkState takes a one-off reading of the active network.
 * After registerNetworkRequest, the system calls onAvailable and onLost. These keep a set of
 * matching networks, so the flag stays true while any of them remains.
 */
package tech.belbedex.tracking_sdk.internal.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log

/**
 * Custom implementation of Android network monitoring using api [ConnectivityManager](android.net.ConnectivityManager).
 *
 * @param context the context to run network monitoring on.
 */
class NetworkMonitoringUtil(private val context: Context) : ConnectivityManager.NetworkCallback() {

  /**
   * Callbacks fire for networks with any one of these transports; unlike checkNetworkState, this
   * counts VPN and not Ethernet.
   */
  private val networkRequest: NetworkRequest = NetworkRequest.Builder()
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
      .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
      .build()

  private val connectivityManger: ConnectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  /**
   * Networks matching [networkRequest] that are currently available.
   */
  private val availableNetworks = mutableSetOf<Network>()

  override fun onAvailable(network: Network) {
    super.onAvailable(network)
    Log.d("TechTracker", "onAvailable() called: Connected to network")
    availableNetworks.add(network)
    NetworkStateManager.state.value = true
  }

  override fun onLost(network: Network) {
    super.onLost(network)
    Log.e("TechTracker", "onLost() called: Lost network connection")
    availableNetworks.remove(network)
    // Example: with Wi-Fi and cellular both up, losing Wi-Fi leaves cellular in the set, so the
    // state stays true until the last network goes.
    NetworkStateManager.state.value = availableNetworks.isNotEmpty()
  }

  /**
   * Until this runs, only checkNetworkState updates the state.
   */
  fun registerNetworkRequest() {
    connectivityManger.registerNetworkCallback(networkRequest, this)
  }

  @Suppress("DEPRECATION")
  fun checkNetworkState() {
    // activeNetwork needs API 23; older devices use the deprecated NetworkInfo check instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val network = connectivityManger.activeNetwork
      val capabilities = connectivityManger.getNetworkCapabilities(network)
      // False when no capabilities are returned for the active network.
      NetworkStateManager.state.value = capabilities != null && (
          capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
              capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
              capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    } else {
      val networkInfo = connectivityManger.activeNetworkInfo
      NetworkStateManager.state.value = networkInfo != null && networkInfo.isConnected
    }
  }
}
