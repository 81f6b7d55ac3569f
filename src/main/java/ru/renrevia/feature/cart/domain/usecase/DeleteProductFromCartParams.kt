/*
 * Identifies the product to remove by id, price/rest type and a non-null typeKey.
 */
package ru.renrevia.feature.cart.domain.usecase

import ru.renrevia.feature.core.data.model.PriceAndRestType

class DeleteProductFromCartParams(
    val productId: String,
    val type: PriceAndRestType,
    val typeKey: String
)
