/*
 * Serializable cart promo-code response; every field is nullable and defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CartPromoCodeResponse(
    val promoCode: String? = null,
    val hasError: Boolean? = null,
    val isUsed: Boolean? = null,
    val hint: String? = null
)
