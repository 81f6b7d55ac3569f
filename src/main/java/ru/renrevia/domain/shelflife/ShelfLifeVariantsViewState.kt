/*
 * Holds the shelf-life variants screen's loading flag and displayed variants.
 */
package ru.renrevia.domain.shelflife

data class ShelfLifeVariantsViewState(
    val isLoading: Boolean,
    val variants: List<ShelfVariantProductModel>,
)
