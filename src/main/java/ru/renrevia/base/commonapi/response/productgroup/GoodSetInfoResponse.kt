/*
 * Gson maps the summary JSON object of a set onto this class, with one nullable property per key.
 * Each key is matched by its @SerializedName string, not by the Kotlin name. A key missing from
 * the JSON leaves its property null, because the initializers run in the no-argument constructor
 * before Gson fills the fields. ProductGroupResponse holds one instance in goodSetInfo.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

import ru.renrevia.feature.core.data.model.FileInstResponse

class GoodSetInfoResponse {
    @SerializedName("amountInCart")
    var amountInCart: Int? = null
    @SerializedName("comment")
    var comment: String? = null
    @SerializedName("fileInst")
    var fileInst: List<FileInstResponse>? = null
    @SerializedName("fund")
    var fund: Boolean? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("itemGroupId")
    var itemGroupId: String? = null
    @SerializedName("limit")
    var limit: Int? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("noDiscPrice")
    var noDiscPrice: Double? = null
    @SerializedName("notGeneric")
    var notGeneric: Boolean? = null
    @SerializedName("price")
    var price: Double? = null
    @SerializedName("profit")
    var profit: Double? = null
    /**
     * Each entry carries only an amount and a sourceUid, not the full item details that
     * ItemInfoResponse has.
     */
    @SerializedName("items")
    var items: List<GoodSetItemResponse>? = null
    @SerializedName("prescriptionDrug")
    var prescriptionDrug: Boolean? = null
    @SerializedName("recipeInPh")
    var recipeInPh: Boolean? = null
    /**
     * Исключено из API. Всегда null
     */
    @SerializedName("isInFavorites")
    @Deprecated("excluded from API, always null")
    var isInFavorites: Boolean? = null

}
