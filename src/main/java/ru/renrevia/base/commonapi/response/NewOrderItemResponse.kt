/*
 * Holds one line of an order as Gson maps it from JSON, each property bound to the key in its
 * @SerializedName. OrderResponse lists these in its items, while its orderHistory entries use
 * CartItemResponse instead. Every property is a nullable var defaulting to null, so a missing key
 * leaves null and readers must handle that case.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.data.core.model.cart.PurchasedGoodResponse
import ru.renrevia.feature.core.data.model.FileInstResponse
import com.google.gson.annotations.SerializedName
import ru.renrevia.base.commonapi.response.productgroup.GoodSetInfoResponse

class NewOrderItemResponse {
    /**
     * Gson accepts a JSON number or a numeric string here; a fractional value such as 1.5 fails
     * the parse rather than being rounded.
     */
    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("itemId")
    var itemId: String? = null

    @SerializedName("goodNaming")
    var goodNaming: GoodNamingResponse? = null

    @SerializedName("deferred")
    var deferred: Boolean? = null

    @SerializedName("extraVits")
    var extraVits: Int? = null

    @SerializedName("fileInst")
    var fileInst: FileInstResponse? = null

    @SerializedName("itemGroupId")
    var itemGroupId: String? = null

    @SerializedName("itemName")
    var itemName: String? = null

    @SerializedName("itemType")
    var itemType: String? = null

    @SerializedName("noDiscPrice")
    var noDiscPrice: Double? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("notifyAppearance")
    var notifyAppearance: Boolean? = null

    @SerializedName("prescriptionDrug")
    var prescriptionDrug: Boolean? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName("profit")
    var profit: Double? = null

    @SerializedName("recipeInPh")
    var recipeInPh: Boolean? = null

    @SerializedName("restrictionQuantity")
    var restrictionQuantity: Int? = null

    /**
     * Null when the key is absent; an empty list only when the JSON sends [].
     */
    @SerializedName("sourceUids")
    var sourceUids: List<String>? = null

    @SerializedName("purchasedGood")
    var purchasedGood: PurchasedGoodResponse? = null

    @SerializedName("goodSetInfo")
    var goodSetInfo: GoodSetInfoResponse? = null
    @SerializedName("vendor")
    var vendor: String? = null

}
