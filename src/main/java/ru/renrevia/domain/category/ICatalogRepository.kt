/*
 * Declares the suspending catalogue queries: categories, a category by url, its products,
 * subcategory pages, needs, banners and product search. Each result comes wrapped in a Response,
 * and some lists may hold null entries.
 */
package ru.renrevia.domain.category

interface ICatalogRepository {

    suspend fun getCatalogCategories(): Response<List<CatalogCategoryModel?>>

    suspend fun getCategoryById(categoryUrl: String): Response<CatalogCategoryModel?>

    /**
     * showOnline, inStock and onlyDiscount default to false, but minPrice must always be passed.
     */
    suspend fun getCategoryProducts(
        categoryUid: String,
        page: Int,
        limit: Int,
        sort: String,
        showOnline: Boolean = false,
        inStock: Boolean = false,
        onlyDiscount: Boolean = false,
        minPrice: String
    ): Response<List<ShopItemModel>>

    suspend fun getSubcategoryPage(
        categoryUrl: String,
        page: Int,
        limit: Int
    ): Response<List<CatalogCategoryModel>>

    suspend fun getCategoryNeeds(id: String): Response<List<SubcategoryNeedsModel?>>

    /**
     * categoryUid may be null here.
     */
    suspend fun getCategoryBanners(categoryUid: String?): Response<List<SubcategoryNeedsModel?>>

    suspend fun searchProducts(
        query: String,
        page: Int?,
        limit: Int?,
        sort: String,
        filter: String,
        showOnline: Boolean,
        inStock: Boolean,
        onlyRx: Boolean,
        onlyOtc: Boolean
    ): Response<List<ShopItemModel>>


}
