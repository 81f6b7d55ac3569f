/*
 * Carries one price-and-rest entry for kotlinx.serialization; every field is nullable with a null
 * default, so keys missing from the input decode as null instead of failing.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.PriceAndRestType

@Serializable
data class ShortPriceAndRestTypedModel(
    val type: PriceAndRestType? = null,
    val typeKey: String? = null,
    val packInfo: PackPriceInfo? = null,
    val dbPrice: Double? = null,
    val rest: Int? = null,
    val discountPercent: Int? = null,
    val noDiscPrice: Double? = null,
    val dbProfit: Double? = null,
    val amountInCart: Int? = null,
    val lifeTime: String? = null,
)
