package ru.renrevia.feature.core.domain.model

abstract class ProductListViewState<T> {

    open val items: List<T> = emptyList()
    open val sortType: ProductSortType = ProductSortType.Default
    /**
     * filteredItems and visibleItems are set once during construction and are not recomputed when
     * items changes.
     */
    open val filteredItems: List<T> = items
    open val visibleItems: List<T> = filteredItems

    open val isLoading: Boolean
        get() = false

    open val totalCount: Int
        get() = 0

    open val isLoadingMore: Boolean
        get() = false

    open val isError: Boolean
        get() = false

    open val canLoadMore: Boolean
        get() = true
}
