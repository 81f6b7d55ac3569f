/*
 * Serializable payload that pairs a token with a mutable map of channel entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KtorChannelSubscriptionRequest(
    val token: String,
    val channels: MutableMap<String, String>,
)
