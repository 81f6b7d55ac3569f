/*
 * Declares the suspend network calls for the catalog screens: catalog info, brand details, brand
 * lists and paged item lists by brand or category. Every call returns a ResultOf wrapper rather
 * than a bare response, so callers handle success and failure from the same value. Item lists take
 * page, pageSize, a filter string, a sort string and three FilterType flags.
 */
package ru.renrevia.data.category.api

import ru.renrevia.data.category.model.BrandInfo
import ru.renrevia.data.category.model.BrandInfoResponse
import ru.renrevia.data.category.model.BrandResponse
import ru.renrevia.data.category.model.CatalogInfoResponse
import ru.renrevia.data.category.model.RootCategoryAdditionalResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

interface CatalogApi {

    suspend fun getCatalogInfo(): ResultOf<CatalogInfoResponse>

    /**
     * The filter string comes before sort here but last in getBrandItems, so named arguments keep
     * callers from mixing them up.
     */
    suspend fun getBrandCategoryItems(
        categoryUrl: String?,
        page: Int,
        pageSize: Int,
        filter: String?,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
    ): ResultOf<PagedListContainerResponse>

    suspend fun getBrandInfo(brandUrl: String?): ResultOf<BrandInfoResponse>

    suspend fun getBrandList(
        categoryUrl: String?,
        page: Int,
        pageSize: Int
    ): ResultOf<BrandResponse>

    /**
     * This is the only brand call with no paging, and it yields the list directly instead of a
     * response wrapper.
     */
    suspend fun getAllBrands(): ResultOf<List<BrandInfo>>

    suspend fun getBrandItems(
        brandUrl: String?,
        page: Int,
        pageSize: Int,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
        filter: String?
    ): ResultOf<PagedListContainerResponse>

    suspend fun getCatalogRootCategoryAdditional(url: String?): ResultOf<RootCategoryAdditionalResponse>
}
