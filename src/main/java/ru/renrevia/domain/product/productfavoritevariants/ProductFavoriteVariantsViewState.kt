/*
 * Immutable state of the favorite variants screen, holding a loading flag and the groups to show,
 * with value equality written by hand.
 */
package ru.renrevia.domain.product.productfavoritevariants

import ru.renrevia.domain.favorites.FavoriteProductGroupVT

class ProductFavoriteVariantsViewState(val isLoading: Boolean, val viewTypes: List<FavoriteProductGroupVT>) {
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is ProductFavoriteVariantsViewState) return false

        if (isLoading != other.isLoading) return false
        if (viewTypes != other.viewTypes) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, isLoading false hashes to 1237 and an empty list to 1, giving 1237*31+1 =
        // 38348.
        return isLoading.hashCode() * 31 + viewTypes.hashCode()
    }

    override fun toString(): String {
        return "ProductFavoriteVariantsViewState(isLoading=$isLoading, viewTypes=$viewTypes)"
    }
}
