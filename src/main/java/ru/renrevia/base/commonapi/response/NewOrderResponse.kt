/*
 * Gson model of the reply to placing an order: its id, its number and the full order, each null
 * when absent.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class NewOrderResponse {
    @SerializedName("orderId")
    var orderId: String? = null
    @SerializedName("orderNum")
    var orderNum: String? = null
    @SerializedName("order")
    var order: OrderResponse? = null
}
