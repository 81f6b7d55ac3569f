/*
 * Plain data holder for a kit carousel item with current and old price.
 */
package ru.renrevia.domain.product.productcard

data class ProfitableInKitCarouselModel(
    val id: String,
    val name: String,
    val price: Double,
    val oldPrice: Double,
    val photo: String
)
