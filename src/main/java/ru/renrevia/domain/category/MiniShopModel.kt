package ru.renrevia.domain.category

/**
 * listMainProduct, adInfo and attributes are typed as Any, so readers must cast them.
 */
data class MiniShopModel(
    val currentCount: Int,
    val totalCount: Int,
    val pageSize: Int,
    val listMainProduct: List<Any>,
    val imagePath: String?,
    val caption: String?,
    val body: String?,
    val adInfo: Any?,
    val attributes: List<Any>?,

)
