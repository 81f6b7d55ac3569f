/*
 * Serializable request body; every field is nullable and defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FavoritePutRequest(
    val itemId: String? = null,
    val favoriteListIds: List<String>? = null,
    val analyticsInfo: AnalyticInfoRequest? = null,
)
