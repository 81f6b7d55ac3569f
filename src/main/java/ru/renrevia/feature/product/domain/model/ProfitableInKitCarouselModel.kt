package ru.renrevia.feature.product.domain.model

/**
 * Holds one kit's id, name, price, pre-discount price and photo.
 */
data class ProfitableInKitCarouselModel(
    val id: String,
    val name: String,
    val price: Double,
    val oldPrice: Double,
    val photo: String,
)
