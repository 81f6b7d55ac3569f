package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

/**
 * Fields missing from the payload take their defaults: totalCount becomes 0 and result an empty
 * list, so neither is ever null, while every other field stays null.
 */
@Serializable
data class PagedListContainerResponse(
    val took: Int? = null,
    val esTook: Int? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val currentCount: Int? = null,
    val totalCount: Int = 0,
    val result: List<Any> = emptyList(),
    val attributes: List<Any>? = null,
    val groupInfo: GroupInfoResponse? = null,
    val categories: List<Any>? = null,
    val hasStopWordsForBanners: Boolean? = null,
    val suggestion: String? = null,
    val minGroupPrice: Double? = null,
    val orderId: String? = null,
    val orderNum: String? = null,
    val inFavoriteList: List<Any>? = null,
    val analogGoods: List<Any>? = null,
    val goodToAnalog: KtoGoodToAnalogResponse? = null,
    val brands: List<Any>? = null
)
