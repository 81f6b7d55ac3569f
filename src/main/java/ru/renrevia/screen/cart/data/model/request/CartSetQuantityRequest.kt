/*
 * Builds the cart/setQuantity subrequest, which sends a map from product id to quantity under the
 * quantities key and reads the reply as untyped Any.
 */
package ru.renrevia.screen.cart.data.model.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.cart.domain.model.CartItem

class CartSetQuantityRequest(
    override val screen: String,
    val items: List<CartItem>
) : TypedCommonSubrequest<Any>() {

    override val name = "cart/setQuantity"

    /**
     * Repeated productIds collapse to the last quantity given, so [(a,2),(a,5)] sends {a:5}; an
     * empty list sends an empty map.
     */
    override val options: Map<String, Map<String, Int>> =
        mapOf("quantities" to items.map { it.productId to it.quantity }.toMap())
    override val typeToken = object : TypeToken<Any>() {}
}
