/*
 * Groups device, host app and SDK properties into one data class. Most are plain values, but ifa
 * is a suspend function, so it is read lazily and only from a coroutine.
 */
package tech.belbedex.advertisingsdk.internal.common

import android.app.Application
import tech.belbedex.advertisingsdk.api.common.Size

internal data class PlatformProperties(
    val application : Application?,
    val model: String,
    val bundleId: String?,
    val deviceType: Int? = null,
    val pixelRatio: Float?,
    val operationSystemVersion: String,
    val operationSystemName: String,
    val maker: String,
    val screenSize: Size?,
    val applicationName: String?,
    val didsha1: String? = null,
    val didmd5: String? = null,
    val dpidsha1: String? = null,
    val dpidmd5: String? = null,
    val ifa: suspend () -> String,
    val language: String,
    val ip: String?,
    val userAgent: String,
    val sdkName: String,
    val sdkVersion: String,
)
