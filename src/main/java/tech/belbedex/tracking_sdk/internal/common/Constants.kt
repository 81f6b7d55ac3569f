/*
 * Shared fixed values: placeholder base URL, SDK version string and debug flag.
 */
package tech.belbedex.tracking_sdk.internal.common

object Constants {
  const val placeholderUrl = "https://NO_PROVIDED_CONFIG"

  // TrackingSDK version.
  val sdkVersion: String get() = "1.1.1"
  val isDebug: Boolean get() = false
}
