/*
 * Identifies the product and price type that DeleteProductFromCartUseCase sets to amount 0.
 */
package ru.renrevia.domain.usecases.cart.parammodel

import ru.renrevia.data.core.model.cart.PriceAndRestType

class DeleteProductFromCartParams(
    val productId: String,
    val type: PriceAndRestType,
    val typeKey: String?,
)
