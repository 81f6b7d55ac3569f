/*
 * Implements the catalog repository interface by forwarding every call, with its arguments
 * unchanged, to the injected data source and returning whatever that source returns. The
 * repository adds no caching, mapping or error handling of its own.
 */
package ru.renrevia.data.category.repository

import ru.renrevia.data.category.api.CatalogDataSource
import ru.renrevia.domain.category.ICatalogRepository

/**
 * The data source passed in by the caller is the only state, and each method is a suspend call, so
 * it must run inside a coroutine.
 */
class CatalogRepository(
    private val dataSource: CatalogDataSource
) : ICatalogRepository {

    /**
     * All filters here are non-null, and isPromo is passed on as a String, while the method for
     * category goods takes it as a Boolean.
     */
    override suspend fun getBrandItems(
        categoryId: String,
        page: Int,
        pageSize: Int,
        sort: String,
        isAvailable: Boolean,
        isDiscounted: Boolean,
        isNew: Boolean,
        isPromo: String
    ) = dataSource.getBrandItems(
        categoryId = categoryId,
        page = page,
        pageSize = pageSize,
        sort = sort,
        isAvailable = isAvailable,
        isDiscounted = isDiscounted,
        isNew = isNew,
        isPromo = isPromo
    )

    override suspend fun getCatalogInfo() =
        dataSource.getCatalogInfo()

    override suspend fun getBrandPageContent(categoryId: String) =
        dataSource.getBrandPageContent(categoryId)

    override suspend fun getMiniShopProducts(subcategoryId: String, page: Int, pageSize: Int) =
        dataSource.getMiniShopProducts(subcategoryId, page, pageSize)

    override suspend fun getBrandInfo(categoryId: String) =
        dataSource.getBrandInfo(categoryId)

    override suspend fun getSubcategoryNeedsList(categoryId: String) =
        dataSource.getSubcategoryNeedsList(categoryId)

    /**
     * Every argument except the four Boolean flags may be null and is passed on as is. categoryId
     * goes to the source's brand parameter and sort to its sortField parameter.
     */
    override suspend fun getCategoryGoods(
        categoryId: String?,
        page: Int?,
        pageSize: Int?,
        sort: String?,
        query: String?,
        isAvailable: Boolean,
        isDiscounted: Boolean,
        isNew: Boolean,
        isPromo: Boolean
    ) = dataSource.getCategoryGoods(
        brand = categoryId,
        page = page,
        pageSize = pageSize,
        sortField = sort,
        query = query,
        isAvailable = isAvailable,
        isDiscounted = isDiscounted,
        isNew = isNew,
        isPromo = isPromo
    )
}
