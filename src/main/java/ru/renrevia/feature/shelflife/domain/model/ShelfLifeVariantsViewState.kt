/*
 * Screen state: a loading flag and the variant rows offered for selection.
 */
package ru.renrevia.feature.shelflife.domain.model

data class ShelfLifeVariantsViewState(
    val isLoading: Boolean,
    val variants: List<ShelfVariantProductModel>
)
