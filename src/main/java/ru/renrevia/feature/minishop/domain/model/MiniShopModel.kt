/*
 * Holds one page of a mini shop's products with counts for paging, plus the shop's image, texts
 * and attributes.
 */
package ru.renrevia.feature.minishop.domain.model

import ru.renrevia.feature.core.domain.model.MainProductModel

data class MiniShopModel(

    val currentCount: Int,
    val totalCount: Int,
    val pageSize: Int,
    val listMainProduct: List<MainProductModel>,
    val imagePath: String?,
    val caption: String,
    val body: String,
    val adInfo: String,
    val attributes: List<GoodsAttribute>
)
