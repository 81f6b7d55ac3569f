/*
 * Holds one stored request (endpoint, headers, a timestamp and an optional host app version), with
 * Gson names matching the property names.
 */
package tech.belbedex.advertisingsdk.internal.cache.model

import com.google.gson.annotations.SerializedName

internal data class CachedRequest(
    @SerializedName("endpoint")
    val endpoint: String,
    @SerializedName("headers")
    val headers: Map<String, String>,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("hostAppVersion")
    val hostAppVersion: String?
)
