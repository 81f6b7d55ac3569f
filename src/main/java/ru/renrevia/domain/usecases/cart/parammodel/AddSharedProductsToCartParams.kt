package ru.renrevia.domain.usecases.cart.parammodel

import ru.renrevia.domain.cart.sharedcart.SharedCartProductModel

/**
 * The shared-cart products the user selected to add.
 */
class AddSharedProductsToCartParams(
    val productsToAdd: ArrayList<SharedCartProductModel>
)
