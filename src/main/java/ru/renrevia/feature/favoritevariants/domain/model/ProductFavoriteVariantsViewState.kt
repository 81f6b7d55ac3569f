/*
 * Holds the favorite product groups to render, together with a loading flag for the favorite
 * variants screen.
 */
package ru.renrevia.feature.favoritevariants.domain.model

import ru.renrevia.feature.favoriteslist.domain.model.FavoriteProductGroupVT

data class ProductFavoriteVariantsViewState(
    val viewTypes: List<FavoriteProductGroupVT>,
    val isLoading: Boolean
) {
    /**
     * Combines the flag and the list using the 31 multiplier. Equality still comes from the
     * generated data-class equals over both properties, so equal states get equal hashes.
     */
    override fun hashCode(): Int = isLoading.hashCode() * 31 + viewTypes.hashCode()

    override fun toString(): String =
        "ProductFavoriteVariantsViewState(isLoading=$isLoading, viewTypes=$viewTypes)"
}
