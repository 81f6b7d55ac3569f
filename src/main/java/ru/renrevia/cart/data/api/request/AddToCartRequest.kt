/*
 * Builds the cart/setPositions subrequest, which sends the given items under the "positions" key
 * for the named screen.
 */
package ru.renrevia.cart.data.api.request

import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.cart.data.api.CartItemApiEntity

class AddToCartRequest(
    override val screen: String,
    items: List<CartItemApiEntity>
) : TypedCommonSubrequest<JsonNull>() {

    override val name: String = "cart/setPositions"

    override val options: Map<String, List<CartItemApiEntity>> =
        mapOf("positions" to items)

    /**
     * The anonymous subclass keeps the generic argument JsonNull available to Gson at runtime.
     */
    override val typeToken: TypeToken<JsonNull> = object : TypeToken<JsonNull>() {

    }

}
