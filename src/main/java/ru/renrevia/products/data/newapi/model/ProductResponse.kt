/*
 * Holds one product as parsed by Gson from a JSON response, with each property bound to the JSON
 * key named in its @SerializedName annotation. Almost every property is nullable and starts as
 * null, so a key missing from the payload leaves it null and every reader has to null-check it.
 * Nested values such as photos, brand, line, unique item info and cart entries map onto response
 * types from shared modules.
 */
package ru.renrevia.products.data.newapi.model

import com.google.gson.annotations.SerializedName
import ru.renrevia.feature.core.data.model.ItemsInCartResponse
import ru.renrevia.feature.core.data.model.LineResponse
import ru.renrevia.base.commonapi.response.PhotoResponse
import ru.renrevia.feature.core.data.model.UniqueItemInfoResponse
import ru.renrevia.base.commonapi.response.BrandResponse

class ProductResponse {

	@SerializedName("photos")
	var photos: List<PhotoResponse>? = null

	@SerializedName("maxPromoVits")
	var maxPromoVits: Int? = null

	@SerializedName("interNames")
	var interNames: List<String>? = null

	@SerializedName("fund")
	var fund: Boolean? = null

	/**
	 * itemsCount is the only non-nullable property here, so when the key is absent from the JSON
	 * it keeps its initial value of 0 rather than null.
	 */
	@SerializedName("itemsCount")
	var itemsCount: Int = 0

	@SerializedName("profit")
	var profit: Float? = null

	@SerializedName("itemGroupType")
	var itemGroupType: String? = null

	@SerializedName("eDrug")
	var eDrug: Boolean? = null

	@SerializedName("itemsInCart")
	var itemsInCart: List<ItemsInCartResponse>? = null

	@SerializedName("tradeName")
	var tradeName: String? = null

	@SerializedName("recipeInPh")
	var recipeInPh: Boolean? = null

	@SerializedName("vendor")
	var vendor: String? = null

	@SerializedName("fileInsts")
	var fileInsts: List<String>? = null

	@SerializedName("brand")
	var brand: BrandResponse? = null

	@SerializedName("inFavorites")
	var inFavorites: Boolean? = null

	@SerializedName("prescriptionDrug")
	var prescriptionDrug: Boolean? = null

	@SerializedName("incoming")
	var incoming: String? = null

	@SerializedName("notGeneric")
	var notGeneric: Boolean? = null

	@SerializedName("minPrice")
	var minPrice: Float? = null

	@SerializedName("id")
	var id: String? = null

	@SerializedName("uniqueItemInfo")
	var uniqueItemInfo: UniqueItemInfoResponse? = null

	@SerializedName("line")
	var line: LineResponse? = null
}
