package ru.renrevia.domain.category

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvModel

/**
 * attributes are typed as Any, so readers must cast them.
 */
data class MiniShopModel(
    val currentCount: Int,
    val totalCount: Int,
    val pageSize: Int,
    val listMainProduct: List<MainProductModel>,
    val imagePath: String?,
    val caption: String?,
    val body: String?,
    val adInfo: AdvModel?,
    val attributes: List<Any>?,

)
