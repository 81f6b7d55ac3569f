package ru.renrevia.domain.sort

import ru.renrevia.domain.core.filters.ProductSortType

/**
 * copy() can change the loading flag or the sort type independently.
 */
data class ProductSortViewState(
    val isLoading: Boolean,
    val sortType: ProductSortType
)
