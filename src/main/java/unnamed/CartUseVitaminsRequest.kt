/*
 * Serializable request body; vitaminsCount defaults to zero while userId defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CartUseVitaminsRequest(
    val vitaminsCount: Int? = 0,
    val userId: String? = null,
)
