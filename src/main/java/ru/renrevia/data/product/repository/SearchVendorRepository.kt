/*
 * Repository that forwards a vendor search unchanged to SearchVendorDataSource and returns its
 * paged ResultOf.
 */
package ru.renrevia.data.product.repository

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.product.api.searchvendor.SearchVendorDataSource
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

class SearchVendorRepository(private val dataSource: SearchVendorDataSource) {

    /**
     * Each argument is passed by name, with no mapping or caching. tags defaults to null, but page
     * must be given explicitly, even when it is null.
     */
    suspend fun getVendorSearch(
        vendor: String,
        tags: String? = null,
        page: Int?,
        sortName: String,
        filters: List<FilterType>,
    ): ResultOf<PagedListContainerResponse> = dataSource.getVendorSearch(
        vendor = vendor,
        tags = tags,
        page = page,
        sortName = sortName,
        filters = filters,
    )

}
