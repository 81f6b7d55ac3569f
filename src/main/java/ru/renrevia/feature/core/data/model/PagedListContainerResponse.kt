/*
 * Models one page of a product listing response decoded by kotlinx.serialization, with paging
 * counters, products, filter attributes, categories, brands and analog goods; every property has a
 * default, so absent JSON keys decode without error.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.product.GroupInfoResponse

/**
 * A missing totalCount becomes 0 and a missing result becomes an empty list, so callers get an
 * empty page instead of null. Every other property falls back to null. The SerialName values equal
 * the property names, so they leave the JSON keys unchanged.
 */
@Serializable
data class PagedListContainerResponse(
    val took: Int? = null,
    val esTook: Int? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val currentCount: Int? = null,
    @SerialName("totalCount") val totalCount: Int = 0,
    @SerialName("result") val result: List<ProductResponse> = listOf(),
    @SerialName("attributes") val attributes: List<AttributeResponse>? = null,
    @SerialName("groupInfo") val groupInfo: GroupInfoResponse? = null,
    @SerialName("categories") val categories: List<CategoryResponse>? = null,
    val hasStopWordsForBanners: Boolean? = null,
    val suggestion: String? = null,
    val minGroupPrice: Double? = null,
    val orderId: String? = null,
    val orderNum: String? = null,
    val inFavoriteList: List<String>? = null,
    val analogGoods: List<ProductResponse>? = null,
    val goodToAnalog: KtoGoodToAnalogResponse? = null,
    val brands: List<KtorBrandInSearchModel>? = null,
)
