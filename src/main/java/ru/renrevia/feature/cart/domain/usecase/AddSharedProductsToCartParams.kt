/*
 * Wraps the shared-cart products to be added in one batch.
 */
package ru.renrevia.feature.cart.domain.usecase

import ru.renrevia.feature.sharedcart.domain.model.SharedCartProductModel

class AddSharedProductsToCartParams(
    val products: List<SharedCartProductModel>
)
