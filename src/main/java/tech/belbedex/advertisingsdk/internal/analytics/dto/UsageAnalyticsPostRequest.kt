/*
 * Defines the JSON body of a usage report. SerializedName fixes each JSON key, so the Kotlin
 * property time is written as timestamp.
 */
package tech.belbedex.advertisingsdk.internal.analytics.dto

import com.google.gson.annotations.SerializedName

import tech.belbedex.advertisingsdk.api.remoteconfig.InitConfig

internal data class UsageAnalyticsPostRequest(
    @SerializedName("bundleId") val bundleId: String?,
    @SerializedName("timestamp") val time: String,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("sdkName") val sdkName: String,
    @SerializedName("config") val config: InitConfig
)
