/*
 * Carries one add-to-cart request: the product, amount, source page, list position, price data and
 * items to update.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

/**
 * Every field has a default, so callers pass only what they know, e.g. AddToCartModel(productId =
 * id, amount = 1).
 */
data class AddToCartModel(
    val productId: String ="",
    val amount: Int =0,
    val page: AnalyticsInfoPages? = null,
    val index: Int =0,
    val listItems: List<CartUpdateItem> = emptyList(),
    val tradeName: String = "",
    val price: Double = 0.0,
    val deltaAmount: Float =0f,
    val type: PriceAndRestType = PriceAndRestType.Base,
    val typeKey: String? = null,
    val pageTypeAddParam: String? = null,
    val indexType: String? = null
)
