/*
 * Data for one favorite product variant: photo, variant values, price, availability and favorite
 * flag.
 */
package ru.renrevia.domain.favorites

data class FavoriteVariantModel(
    val id: String,
    val photo: String,
    val variantValues: List<Any>,
    val price: Double,
    val isAvailable: Boolean,
    val isInFavorite: Boolean
)
