/*
 * Describes the "order/make" subrequest, whose reply is read as OrderListApiEntity through the
 * type token.
 */
package ru.renrevia.screen.cart.data.model.request

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.neworder.domain.model.NewOrder
import ru.renrevia.screen.orderlist.data.model.OrderListApiEntity

class MakeOrderRequest(
    override val screen: String,
    order: NewOrder
): TypedCommonSubrequest<OrderListApiEntity>() {

    override val name: String = "order/make"

    /**
     * The NewOrder object itself forms the options, not wrapped under a key like the "positions"
     * map of FindSimilarOrderRequest.
     */
    override val options = order

    override val typeToken = object : TypeToken<OrderListApiEntity>() {}
}
