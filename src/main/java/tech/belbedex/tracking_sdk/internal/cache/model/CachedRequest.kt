/*
 * A serializable record of one request: its endpoint, a body of any type, and headers, under fixed
 * JSON keys.
 */
package tech.belbedex.tracking_sdk.internal.cache.model

import com.google.gson.annotations.SerializedName

data class CachedRequest(
    @SerializedName("endpoint") val endpoint: String,
    @SerializedName("request") val request: Any,
    @SerializedName("headers") val headers: Map<String, String>,
)
