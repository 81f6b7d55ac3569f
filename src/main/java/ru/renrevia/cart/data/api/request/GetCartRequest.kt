/*
 * Builds the cart/getPositions subrequest with no options, whose response parses into a list of
 * cart items.
 */
package ru.renrevia.cart.data.api.request

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.cart.data.api.CartItemApiEntity

class GetCartRequest(
    override val screen: String
) : TypedCommonSubrequest<List<CartItemApiEntity>>() {

    override val name: String = "cart/getPositions"

    override val options: Map<String, Any> = emptyMap()

    /**
     * The anonymous subclass keeps List<CartItemApiEntity> available to Gson at runtime.
     */
    override val typeToken: TypeToken<List<CartItemApiEntity>> =
        object : TypeToken<List<CartItemApiEntity>>() {

        }
}
