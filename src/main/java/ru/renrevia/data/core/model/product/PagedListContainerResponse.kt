/*
 * Describes one page of a product listing decoded from JSON: paging counters, the products as
 * ProductResponse items, and optional facets such as attributes, categories and brands.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

/**
 * Missing keys take their defaults, so a page without totalCount or result reads as zero and
 * empty.
 */
@Serializable
data class PagedListContainerResponse(
    val took: Int? = null,
    val esTook: Int? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val currentCount: Int? = null,
    val totalCount: Int = 0,
    val result: List<ProductResponse> = emptyList(),
    val attributes: List<AttributeResponse>? = null,
    val groupInfo: GroupInfoResponse? = null,
    val categories: List<CategoryResponse>? = null,
    val hasStopWordsForBanners: Boolean? = null,
    val suggestion: String? = null,
    val minGroupPrice: Double? = null,
    val orderId: String? = null,
    val orderNum: String? = null,
    val inFavoriteList: List<String>? = null,
    val analogGoods: List<ProductResponse>? = null,
    val goodToAnalog: KtoGoodToAnalogResponse? = null,
    val brands: List<KtorBrandInSearchModel>? = null
)
