package ru.renrevia.domain.cart.models

/**
 * Flat cart-item view built by the mapper: names, photo URL, wait-list and group-product flags.
 */
data class UnavailableProduct(
    val itemId: String,
    val itemName: String,
    val vendor: String,
    val photo: String,
    val isInWaitList: Boolean,
    val isGroupProduct: Boolean
)
