/*
 * Builds the cart/changeQuantity subrequest, which sends a map from product id to quantity under
 * the changes key and reads the reply as untyped Any.
 */
package ru.renrevia.screen.cart.data.model.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.cart.domain.model.CartItem

class CartChangeQuantityRequest(
    override val screen: String,
    val items: List<CartItem>
) : TypedCommonSubrequest<Any>() {

    override val name = "cart/changeQuantity"

    /**
     * toMap keeps the last entry for a repeated productId, so [(a,1),(a,3)] sends {a:3}; an empty
     * list sends an empty map.
     */
    override val options: Map<String, Map<String, Int>> =
        mapOf("changes" to items.map { it.productId to it.quantity }.toMap())
    override val typeToken = object : TypeToken<Any>() {}
}
