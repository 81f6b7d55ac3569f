/*
 * Declares the suspend calls the category feature reads from: the catalog tree, category and brand
 * product pages, subcategory needs, brand info, mini-shop products and brand page content. Each
 * call returns a Result, so callers must unwrap it to get data or a failure. Every return type is
 * a data-layer response model, so callers map it into domain models themselves.
 */
package ru.renrevia.feature.category.domain.repository

import ru.renrevia.feature.category.data.model.BrandInfoResponse
import ru.renrevia.feature.category.data.model.CatalogInfoResponse
import ru.renrevia.feature.category.data.model.KtorBrandPageContentResponse
import ru.renrevia.feature.category.data.model.MiniShopResponse
import ru.renrevia.feature.category.data.model.RootCategoryAdditionalResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.ProductResponse

interface ICatalogRepository {
    suspend fun getCatalogInfo(): Result<CatalogInfoResponse>
    /**
     * page and pageSize are nullable here but required in getBrandItems.
     */
    suspend fun getCategoryGoods(
        categoryUrl: String?,
        page: Int?,
        pageSize: Int?,
        filter: String?,
        sort: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
    ): Result<PagedListContainerResponse>

    /**
     * Takes the same flags as getCategoryGoods but in a different order, with filter last and sort
     * before the flags. Calls should use named arguments so values are not swapped between the
     * two.
     */
    suspend fun getBrandItems(
        brandUrl: String?,
        page: Int,
        pageSize: Int,
        sort: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
        filter: String?
    ): Result<PagedListContainerResponse>
    /**
     * Each single-key lookup below takes a nullable key.
     */
    suspend fun getSubcategoryNeedsList(
        url: String?
    ): Result<RootCategoryAdditionalResponse>
    suspend fun getBrandInfo(
        brandUrl: String?
    ): Result<BrandInfoResponse>
    /**
     * Needs page and pageSize, like getBrandItems.
     */
    suspend fun getMiniShopProducts(
        urlPath: String?,
        page: Int,
        pageSize: Int,
    ): Result<MiniShopResponse>
    suspend fun getBrandPageContent(
        brandPageId: String?
    ): Result<KtorBrandPageContentResponse>

    /**
     * Returns a plain list, not a paged container, and takes no page arguments.
     */
    suspend fun getBrandPageCarouselProducts(
        relativeUrl: String?
    ): Result<List<ProductResponse>>
}
