/*
 * Kotlinx-serializable payload holding strings, an optional brand, a product list and two Boolean
 * flags; each field is nullable, so missing keys decode as null.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.ProductResponse

@Serializable
data class KtorBrandPageGoodsData(
    @SerialName("typeGoods") val typeGoods: String? = null,
    val name: String? = null,
    @SerialName("searchPhrase") val searchPhrase: String? = null,
    val brand: KtorBrandPageGoodsBrand? = null,
    val goods: List<ProductResponse>? = null,
    @SerialName("isBigCard") val isBigCard: Boolean? = null,
    @SerialName("isOneLink") val isOneLink: Boolean? = null,
    val request: String? = null
)
