package ru.renrevia.domain.usecases.cart.parammodel

/**
 * The element type is unchecked, so consumers must check each element.
 */
class AddSharedProductsToCartParams(
    val productsToAdd: ArrayList<*>
)
