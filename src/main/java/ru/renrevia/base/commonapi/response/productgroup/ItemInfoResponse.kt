/*
 * Gson maps the JSON of one product onto this class, which is used both in
 * GroupItemResponse.itemInfos and in ProductGroupResponse.goodSetItems. Every property is nullable
 * and stays null when its key is absent, so readers must supply their own fallbacks. Nested
 * objects such as brand, category, line, photoPack, packInfo and goodGroupInfo are read
 * recursively into their own response classes.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

import ru.renrevia.feature.core.data.model.CategoryResponse
import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.feature.core.data.model.LineResponse
import ru.renrevia.base.commonapi.response.BrandResponse

class ItemInfoResponse {
    @SerializedName("amountInCart")
    var amountInCart: Int? = null
    /**
     * This count is kept separately from amountInCart, and nothing here ties the two together.
     */
    @SerializedName("amountInGoodSet")
    var amountInGoodSet: Int? = null
    @SerializedName("brand")
    var brand: BrandResponse? = null
    @SerializedName("category")
    var category: CategoryResponse? = null
    @SerializedName("default")
    var default: Boolean? = null
    @SerializedName("eDrug")
    var eDrug: Boolean? = null
    @SerializedName("fileInst")
    var fileInst: List<FileInstResponse>? = null
    @SerializedName("fund")
    var fund: Boolean? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("indic")
    var indic: String? = null
    @SerializedName("interNames")
    var interNames: List<String>? = null
    @SerializedName("isInFavorites")
    var isInFavorites: Boolean? = null
    @SerializedName("line")
    var line: LineResponse? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("noDiscPrice")
    var noDiscPrice: Double? = null
    @SerializedName("notGeneric")
    var notGeneric: Boolean? = null
    @SerializedName("prescriptionDrug")
    var prescriptionDrug: Boolean? = null
    @SerializedName("price")
    var price: Double? = null
    @SerializedName("photoPack")
    var photoPack: PhotoPackResponse? = null
    @SerializedName("profit")
    var profit: Double? = null
    @SerializedName("promoVits")
    var promoVits: Int? = null
    @SerializedName("recipeInPh")
    var recipeInPh: Boolean? = null
    @SerializedName("saleLimit")
    var saleLimit: Boolean? = null
    @SerializedName("vendor")
    var vendor: String? = null
    /**
     * Read from a JSON object as string-to-string pairs. An absent key leaves the whole map null,
     * not empty.
     */
    @SerializedName("variantValues")
    var variantValues: Map<String, String>? = null
    @SerializedName("packInfo")
    var packInfo: PackInfoResponse? = null
    /**
     * Kept as a plain String, and nothing here checks its format.
     */
    @SerializedName("videoLink")
    var videoLink: String? = null
    @SerializedName("goodGroupInfo")
    var goodGroupInfo: GoodGroupInfoResponse? = null
}
