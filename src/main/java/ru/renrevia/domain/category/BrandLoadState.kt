/*
 * Describes the kinds of brand product-listing load as a closed set of variants. Each variant
 * passes its brand URL, page, page size, sort and filter list up to the base properties, so
 * callers can read those five values from any state without matching on the variant.
 */
package ru.renrevia.domain.category

import ru.renrevia.domain.core.filters.FilterType

/**
 * With no arguments, as for DefaultState, brand and sort are empty, page is 0, page size is 25 and
 * filters are empty.
 */
sealed class BrandLoadState(
    val brand: String = "",
    val pageNumber: Int = 0,
    val pageSizeValue: Int = 25,
    val sortValue: String = "",
    val filtersList: List<FilterType> = emptyList()
){
    data class InitialState(
        val brandUrl: String,
        val page: Int = 0,
        val pageSize: Int = 25,
        val sort: String,
        val filters: List<FilterType>
    ): BrandLoadState(brandUrl, page, pageSize, sort, filters)
    /**
     * The filter string is not passed to the base, so it is readable only through this type;
     * TagState and SortState do the same.
     */
    data class CategoryState(
        val page: Int = 0,
        val pageSize: Int = 25,
        val brandUrl: String,
        val filter: String,
        val sort: String,
        val filters: List<FilterType>
    ): BrandLoadState(brandUrl, page, pageSize, sort, filters)
    data class TagState(
        val page: Int = 0,
        val pageSize: Int = 25,
        val brandUrl: String,
        val filter: String,
        val sort: String,
        val filters: List<FilterType>
    ): BrandLoadState(brandUrl, page, pageSize, sort, filters)
    data class SortState(
        val page: Int = 0,
        val pageSize: Int = 25,
        val brandUrl: String,
        val filter: String,
        val sort: String,
        val filters: List<FilterType>
    ): BrandLoadState(brandUrl, page, pageSize, sort, filters)
    data class AllCategoryState(
        val brandUrl: String,
        val page: Int = 0,
        val pageSize: Int = 25,
        val sort: String,
        val filters: List<FilterType>
    ): BrandLoadState(brandUrl, page, pageSize, sort, filters)
    data class AllTagState(
        val brandUrl: String,
        val page: Int = 0,
        val pageSize: Int = 25,
        val sort: String,
        val filters: List<FilterType>
    ): BrandLoadState(brandUrl, page, pageSize, sort, filters)

    object DefaultState : BrandLoadState()

}
