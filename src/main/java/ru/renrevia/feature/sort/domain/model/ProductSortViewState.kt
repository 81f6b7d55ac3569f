/*
 * Sort screen state: a loading flag and the currently chosen sort type.
 */
package ru.renrevia.feature.sort.domain.model

import ru.renrevia.feature.core.domain.model.ProductSortType

data class ProductSortViewState(
    val isLoading: Boolean,
    val sortType: ProductSortType
)
