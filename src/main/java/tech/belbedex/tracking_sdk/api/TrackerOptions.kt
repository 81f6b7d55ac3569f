/*
 * Configuration handed to initialize; header values are suppliers called on each headers read.
 */
package tech.belbedex.tracking_sdk.api

data class TrackerOptions(
    val bundle: String,
    val partnerId: String,
    val sessionId: String,
    val endpointUrl: String,
    val debugMode: Boolean = false,
    val headers: Map<String, () -> String>? = null
)
