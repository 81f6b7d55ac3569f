/*
 * Gson-mapped entry of OrderResponse.orderHistory with its own items and totals; its items use
 * CartItemResponse, not the NewOrderItemResponse type of OrderResponse.items, so the two lists
 * need separate handling.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class OrderHistoryResponse {
    @SerializedName("changeSource")
    var changeSource: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("items")
    var items: List<CartItemResponse>? = null

    @SerializedName("lastCompositionChange")
    var lastCompositionChange: String? = null

    @SerializedName("totalNoDiscSum")
    var totalNoDiscSum: Double? = null

    @SerializedName("totalProfit")
    var totalProfit: Double? = null

    @SerializedName("totalSum")
    var totalSum: Double? = null

}
