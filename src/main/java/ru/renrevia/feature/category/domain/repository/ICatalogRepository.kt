package ru.renrevia.feature.category.domain.repository

import ru.renrevia.feature.brandinfo.domain.model.BrandCategoryModel
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoModel
import ru.renrevia.feature.brandinfo.domain.model.BrandPageContentModel
import ru.renrevia.feature.category.domain.model.CatalogInfoModel
import ru.renrevia.feature.category.domain.model.CategoryProductsModel
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryNeedsListModel

/**
 * Every call suspends and returns Result, so callers branch on success or failure rather than on a
 * null value.
 */
interface ICatalogRepository {
    suspend fun getCatalogInfo(): Result<CatalogInfoModel>
    /**
     * page and limit are nullable here but required in getBrandItems. isPreorder has no default,
     * so callers must always pass it.
     */
    suspend fun getCategoryGoods(
        categoryUrl: String,
        page: Int?,
        limit: Int?,
        sort: String,
        search: String,
        isInStock: Boolean = false,
        isDiscounted: Boolean = false,
        isPreorder: Boolean,
        isFavorite: Boolean = false,
    ): Result<CategoryProductsModel>

    /**
     * search follows defaulted parameters and has none itself, so callers skipping filters must
     * pass it by name.
     */
    suspend fun getBrandItems(
        brandUrl: String,
        page: Int,
        limit: Int,
        sort:String,
        isInStock: Boolean = false,
        isDiscounted: Boolean = false,
        isPreorder: Boolean = false,
        isFavorite: Boolean = false,
        search: String,
    ): Result<BrandCategoryModel>
    suspend fun getSubcategoryNeedsList(
        categoryUrl: String
    ): Result<SubcategoryNeedsListModel>
    suspend fun getBrandInfo(
        brandUrl: String
    ): Result<BrandInfoModel>
    suspend fun getMiniShopProducts(
        shopId: String,
        page: Int,
        limit: Int,
    ): Result<CategoryProductsModel>
    suspend fun getBrandPageContent(
        brandUrl: String
    ): Result<BrandPageContentModel>

    suspend fun getBrandPageCarouselProducts(
        brandUrl: String
    ): Result<List<ShortProductModel>>
}
