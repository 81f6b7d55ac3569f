/*
 * Holds one kit carousel entry: id, name, string prices, photo URL.
 */
package ru.renrevia.domain.product.models

data class ProductKitCarouselModel(
    val id: String,
    val name: String,
    val oldPrice: String?,
    val price: String,
    val photoUrl: String,
)
