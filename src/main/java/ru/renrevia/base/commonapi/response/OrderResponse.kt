/*
 * Models a whole order as Gson reads it from JSON: header fields, its NewOrderItemResponse lines
 * in items, and OrderHistoryResponse entries in orderHistory. All properties are nullable vars
 * defaulting to null, and Gson fills only keys present in the payload, so absent data stays null.
 * Many status and date keys are kept as raw strings, which leaves parsing to callers.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class OrderResponse {
    @SerializedName("asmList")
    var asmList: String? = null

    @SerializedName("autoDestAddr")
    var autoDestAddr: String? = null

    @SerializedName("autoDestId")
    var autoDestId: String? = null

    @SerializedName("callMaded")
    var callMaded: String? = null

    /**
     * Gson's string adapter turns a JSON boolean or number into its text, so this and the other
     * String-typed flags such as deleted, done and edit may hold "true" or "1" and need explicit
     * parsing.
     */
    @SerializedName("confirmed")
    var confirmed: String? = null

    @SerializedName("customName")
    var customName: String? = null

    @SerializedName("deleted")
    var deleted: String? = null

    @SerializedName("deliveryTime")
    var deliveryTime: String? = null

    @SerializedName("done")
    var done: String? = null

    @SerializedName("edit")
    var edit: String? = null

    @SerializedName("extraVits")
    var extraVits: Int? = null

    @SerializedName("fromSite")
    var fromSite: String? = null

    @SerializedName("iPharmTownId")
    var iPharmTownId: String? = null

    @SerializedName("iPharmTownName")
    var iPharmTownName: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("items")
    var items: List<NewOrderItemResponse>? = null

    @SerializedName("onDepot")
    var onDepot: String? = null

    /**
     * This and the planned and tracking date fields stay unparsed strings; no format is enforced
     * here, so a changed server format reaches callers unchanged.
     */
    @SerializedName("orderDate")
    var orderDate: String? = null

    @SerializedName("orderHistory")
    var orderHistory: List<OrderHistoryResponse>? = null

    @SerializedName("orderNum")
    var orderNum: String? = null

    @SerializedName("orderShipped")
    var orderShipped: String? = null

    @SerializedName("plannedEndShippedDate")
    var plannedEndShippedDate: String? = null

    @SerializedName("plannedShippedDate")
    var plannedShippedDate: String? = null

    @SerializedName("plannedVitaminsCredited")
    var plannedVitaminsCredited: String? = null

    @SerializedName("promoCodeName")
    var promoCodeName: String? = null

    @SerializedName("promoCodes")
    var promoCodes: List<String>? = null

    @SerializedName("receiptConfirmed")
    var receiptConfirmed: String? = null

    @SerializedName("regBodyName")
    var regBodyName: String? = null

    @SerializedName("salePartner")
    var salePartner: List<String>? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("totalNoDiscSum")
    var totalNoDiscSum: Double? = null

    @SerializedName("totalProfit")
    var totalProfit: Double? = null

    @SerializedName("totalSum")
    var totalSum: Double? = null

    @SerializedName("trackingDeliveryTime")
    var trackingDeliveryTime: String? = null

    @SerializedName("trackingOnDepot")
    var trackingOnDepot: String? = null

    @SerializedName("trackingOrderShipped")
    var trackingOrderShipped: String? = null

    @SerializedName("usersIndexNumber")
    var usersIndexNumber: Int? = null

    @SerializedName("vitaminsCredited")
    var vitaminsCredited: String? = null

    /**
     * Unlike vitaminsCredited and plannedVitaminsCredited, which are strings, this and
     * vitaminsUsed are Int, so a non-integer value makes the whole Gson parse fail.
     */
    @SerializedName("vitaminsToBeCredited")
    var vitaminsToBeCredited: Int? = null

    @SerializedName("vitaminsUsed")
    var vitaminsUsed: Int? = null

    @SerializedName("needCall")
    var needCall: Boolean? = null

    @SerializedName("needEmail")
    var needEmail: Boolean? = null

}
