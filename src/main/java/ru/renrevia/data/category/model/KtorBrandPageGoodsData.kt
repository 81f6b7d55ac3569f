/*
 * Serializable goods block with an optional brand and a goods list whose elements need a
 * contextual serializer registered at runtime.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class KtorBrandPageGoodsData(
    val typeGoods: String? = null,
    val name: String? = null,
    val searchPhrase: String? = null,
    val brand: KtorBrandPageGoodsBrand? = null,
    val goods: List<@Contextual Any?>? = null,
    val isBigCard: Boolean? = null,
)
