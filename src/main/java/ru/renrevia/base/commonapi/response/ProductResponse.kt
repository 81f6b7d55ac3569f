/*
 * Holds one product entry as parsed from JSON, with brand, line, photos, cart items and
 * unique-item info nested as their own response types. SerializedName fixes the keys. Every
 * property except itemsCount is nullable, so an absent key becomes null.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.feature.core.data.model.UniqueItemInfoResponse
import ru.renrevia.feature.core.data.model.LineResponse
import ru.renrevia.feature.core.data.model.ItemsInCartResponse
import com.google.gson.annotations.SerializedName

/**
 * itemsCount is a non-null Int. Gson fills fields without running this constructor, so a missing
 * key leaves it at 0 rather than throwing. minPrice and profit are Floats, so amounts carry
 * single-precision rounding.
 */
class ProductResponse(
    @SerializedName("brand")
    val brand: BrandResponse?,
    @SerializedName("fileInsts")
    val fileInsts: List<String>?,
    @SerializedName("fund")
    val fund: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("inFavorites")
    val inFavorites: Boolean?,
    @SerializedName("incoming")
    val incoming: String?,
    @SerializedName("interNames")
    val interNames: List<String>?,
    @SerializedName("itemGroupType")
    val itemGroupType: String?,
    @SerializedName("itemsCount")
    val itemsCount: Int,
    @SerializedName("itemsInCart")
    val itemsInCart: List<ItemsInCartResponse>?,
    @SerializedName("line")
    val line: LineResponse?,
    @SerializedName("maxPromoVits")
    val maxPromoVits: Int?,
    @SerializedName("minPrice")
    val minPrice: Float?,
    @SerializedName("notGeneric")
    val notGeneric: Boolean?,
    @SerializedName("photos")
    val photos: List<PhotoResponse>?,
    @SerializedName("prescriptionDrug")
    val prescriptionDrug: Boolean?,
    @SerializedName("profit")
    val profit: Float?,
    @SerializedName("recipeInPh")
    val recipeInPh: Boolean?,
    @SerializedName("tradeName")
    val tradeName: String?,
    @SerializedName("uniqueItemInfo")
    val uniqueItemInfo: UniqueItemInfoResponse?,
    @SerializedName("vendor")
    val vendor: String?
)
