/*
 * Pairs a full product with whether it is marked as a favourite.
 */
package ru.renrevia.products.domain.model

data class ProductFullWithFavorite(
    val productFull: ProductFull,
    val isFavorite: Boolean
)
