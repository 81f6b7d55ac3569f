/*
 * Immutable data for one variant: id, photo string, property values, Double price, and flags for
 * availability and favorite status.
 */
package ru.renrevia.feature.favoriteslist.domain.model

import ru.renrevia.feature.product.domain.model.PropertyModel

data class FavoriteVariantModel(
    val id: String,
    val photo: String,
    val variantValues: List<PropertyModel>,
    val price: Double,
    val isAvailable: Boolean,
    val isInFavorite: Boolean
)
