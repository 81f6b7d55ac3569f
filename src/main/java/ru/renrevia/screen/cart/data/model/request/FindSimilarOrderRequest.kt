/*
 * Describes the "order/findSimilar" subrequest: the caller's positions go out under one options
 * key, and the reply is parsed into FindSimilarOrderResponse through the type token.
 */
package ru.renrevia.screen.cart.data.model.request

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.cart.data.model.OrderPositionApiEntity
import ru.renrevia.screen.cart.data.model.response.FindSimilarOrderResponse

class FindSimilarOrderRequest(
    override val screen: String,
    list: List<OrderPositionApiEntity>
): TypedCommonSubrequest<FindSimilarOrderResponse>() {

    override val name: String = "order/findSimilar"

    /**
     * The constructor list is stored unchanged as the only entry.
     */
    override val options: Map<String, List<OrderPositionApiEntity>> = mapOf(
        "positions" to list
    )

    override val typeToken = object : TypeToken<FindSimilarOrderResponse>() {}

}
