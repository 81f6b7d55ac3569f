/*
 * Serializable cart item update; nullable amount and deferred default to 0 and false, while the
 * non-null type defaults to Base.
 */
package ru.renrevia.data.core.model.cart.body

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.cart.PriceAndRestType

@Serializable
data class CartUpdateItem(
    val itemId: String? = null,
    val amount: Int? = 0,
    val deferred: Boolean? = false,
    val type: PriceAndRestType = PriceAndRestType.Base,
    val typeKey: String? = null,
)
