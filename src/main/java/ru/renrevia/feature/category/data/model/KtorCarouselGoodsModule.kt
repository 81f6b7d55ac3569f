/*
 * Brand-page module that polymorphic decoding picks for the serial name "carouselGoods"; missing
 * id or data keys decode to null.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("carouselGoods")
data class KtorCarouselGoodsModule(
    override val id: Long? = null,
    val data: KtorBrandPageGoodsData? = null,
) : KtorBrandPageModule()
