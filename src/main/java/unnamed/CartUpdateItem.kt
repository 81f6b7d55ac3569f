/*
 * Serializable cart-line update; each field has a default, so sparse payloads still decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CartUpdateItem(
    val itemId: String? = null,
    val amount: Int? = 0,
    val deferred: Boolean? = false,
    val type: PriceType = PriceType.Base,
    val typeKey: String? = null,
)
