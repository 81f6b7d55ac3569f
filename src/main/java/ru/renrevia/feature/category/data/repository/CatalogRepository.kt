/*
 * Fulfils the catalog repository contract by handing each request straight to a CatalogDataSource
 * and returning its Result unchanged. Nothing is cached, mapped or caught here, so null
 * identifiers and failures pass through exactly as the data source produces them. Methods share no
 * state beyond the data source and may be called in any order.
 */
package ru.renrevia.feature.category.data.repository

import ru.renrevia.feature.category.data.datasource.CatalogDataSource
import ru.renrevia.feature.category.data.model.BrandInfoResponse
import ru.renrevia.feature.category.data.model.CatalogInfoResponse
import ru.renrevia.feature.category.data.model.KtorBrandPageContentResponse
import ru.renrevia.feature.category.data.model.MiniShopResponse
import ru.renrevia.feature.category.data.model.RootCategoryAdditionalResponse
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.ProductResponse

class CatalogRepository(private val catalogDataSource: CatalogDataSource) : ICatalogRepository {
    override suspend fun getBrandInfo(brandUrl: String?): Result<BrandInfoResponse> {
        return catalogDataSource.getBrandInfo(brandUrl)
    }

    override suspend fun getBrandItems(
        brandUrl: String?,
        page: Int,
        pageSize: Int,
        sort: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
        filter: String?
    ): Result<PagedListContainerResponse> {
        // Positional order puts sort before filter, the reverse of getCategoryGoods; both are
        // String?, so a swapped order would still compile but send the wrong values.
        return catalogDataSource.getBrandItems(brandUrl, page, pageSize, sort, withPrice, withProfit, withPromo, withCutPrice, filter)
    }

    override suspend fun getBrandPageCarouselProducts(relativeUrl: String?): Result<List<ProductResponse>> {
        return catalogDataSource.getBrandPageCarouselProducts(relativeUrl)
    }

    override suspend fun getBrandPageContent(brandPageId: String?): Result<KtorBrandPageContentResponse> {
        return catalogDataSource.getBrandPageContent(brandPageId)
    }

    override suspend fun getCatalogInfo(): Result<CatalogInfoResponse> {
        return catalogDataSource.getCatalogInfo()
    }

    /**
     * Unlike the brand and mini-shop paging calls, page and pageSize are nullable here and reach
     * the data source as null untouched.
     */
    override suspend fun getCategoryGoods(
        categoryUrl: String?,
        page: Int?,
        pageSize: Int?,
        filter: String?,
        sort: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
    ): Result<PagedListContainerResponse> {
        // Here filter precedes sort, so the data source signature must keep this order to receive
        // the right strings.
        return catalogDataSource.getCategoryGoods(categoryUrl, page, pageSize, filter, sort, withPrice, withProfit, withPromo, withCutPrice)
    }

    override suspend fun getMiniShopProducts(
        urlPath: String?,
        page: Int,
        pageSize: Int
    ): Result<MiniShopResponse> {
        return catalogDataSource.getMiniShopProducts(urlPath, page, pageSize)
    }

    override suspend fun getSubcategoryNeedsList(url: String?): Result<RootCategoryAdditionalResponse> {
        return catalogDataSource.getSubcategoryNeedsList(url)
    }
}
