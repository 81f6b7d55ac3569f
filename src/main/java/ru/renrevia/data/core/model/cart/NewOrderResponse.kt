package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when any field is missing from the
 * input.
 */
@Serializable
class NewOrderResponse {
    var orderId: String? = null
    var orderNum: String? = null
    var order: OrderResponse? = null
    var giftLink: String? = null
}
