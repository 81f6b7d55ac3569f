/*
 * Maps the KtorBrandPageModule subtype with serial name "carouselGoods", holding an optional id
 * and goods data, both null when missing.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("carouselGoods")
data class KtorCarouselGoodsModule(
    val id: Long? = null,
    val data: KtorBrandPageGoodsData? = null,
) : KtorBrandPageModule()
