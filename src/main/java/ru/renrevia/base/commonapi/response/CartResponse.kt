/*
 * Gson maps the whole cart into this class: item lines, promo codes, delivery date, vitamin info
 * and totals. The totals are read as sent, and nothing here derives them from items or checks them
 * against the lines.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class CartResponse {

    @SerializedName("deliveryDate")
    var deliveryDate: DeliveryDateResponse? = null

    /**
     * This is null when the key is absent, not an empty list.
     */
    @SerializedName("items")
    var items: List<CartItemResponse>? = null

    @SerializedName("minQuerySum")
    var minQuerySum: Double? = null

    @SerializedName("promoCodes")
    var promoCodes: List<PromoCodeResponse>? = null

    @SerializedName("totalAmount")
    var totalAmount: Int? = null

    @SerializedName("totalNoDiscSum")
    var totalNoDiscSum: Double? = null

    @SerializedName("totalPositions")
    var totalPositions: Int? = null

    @SerializedName("totalProfit")
    var totalProfit: Double? = null

    @SerializedName("totalSum")
    var totalSum: Double? = null

    @SerializedName("vitaminsInfo")
    var vitaminsInfo: VitaminsInfoResponse? = null
}
