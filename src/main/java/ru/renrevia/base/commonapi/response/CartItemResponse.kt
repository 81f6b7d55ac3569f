/*
 * Gson maps one cart line with its quantity, prices, flags, and nested naming, purchase, file and
 * set data, each from a class in another package. Every field is a nullable var with a null
 * default, so an absent key stays null and readers must handle that for every field, counts and
 * prices included. Nothing here checks amount against restrictionQuantity or derives profit from
 * price and noDiscPrice, so these values come through as the server sends them.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.data.core.model.cart.PurchasedGoodResponse
import ru.renrevia.feature.core.data.model.FileInstResponse
import com.google.gson.annotations.SerializedName

import ru.renrevia.base.commonapi.response.productgroup.GoodSetInfoResponse

class CartItemResponse {

    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("deferred")
    var deferred: Boolean? = null

    @SerializedName("extraVits")
    var extraVits: Int? = null

    @SerializedName("fileInst")
    var fileInst: List<FileInstResponse>? = null

    @SerializedName("goodNaming")
    var goodNaming: GoodNamingResponse? = null

    @SerializedName("itemGroupId")
    var itemGroupId: String? = null

    @SerializedName("itemId")
    var itemId: String? = null

    @SerializedName("itemName")
    var itemName: String? = null

    @SerializedName("itemType")
    var itemType: String? = null

    /**
     * Money values are Double, so sums built from them carry binary rounding error.
     */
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

    @SerializedName("purchasedGood")
    var purchasedGood: PurchasedGoodResponse? = null

    @SerializedName("recipeInPh")
    var recipeInPh: Boolean? = null

    @SerializedName("restrictionQuantity")
    var restrictionQuantity: Int? = null

    @SerializedName("sourceUids")
    var sourceUids: List<String>? = null

    @SerializedName("vendor")
    var vendor: String? = null

    @SerializedName("goodSetInfo")
    var goodSetInfo: GoodSetInfoResponse? = null

}
