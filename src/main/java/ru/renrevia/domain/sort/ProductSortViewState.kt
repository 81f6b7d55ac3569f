/*
 * Sort screen state: a loading flag and the chosen ProductSortType, neither with a default.
 */
package ru.renrevia.domain.sort

import ru.renrevia.feature.core.domain.model.ProductSortType

data class ProductSortViewState(
    val isLoading: Boolean,
    val sortType: ProductSortType
)
