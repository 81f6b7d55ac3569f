package ru.renrevia.feature.favoritevariants.domain.model

data class ProductFavoriteVariantsViewState(
    val viewTypes: List<ProductFavoriteVariantsViewType>,
    val isLoading: Boolean
) {
    /**
     * Equality still comes from the data class and compares both fields, so this hash stays
     * consistent with it.
     */
    override fun hashCode(): Int = isLoading.hashCode() * 31 + viewTypes.hashCode()

    override fun toString(): String =
        "ProductFavoriteVariantsViewState(isLoading=$isLoading, viewTypes=$viewTypes)"
}
