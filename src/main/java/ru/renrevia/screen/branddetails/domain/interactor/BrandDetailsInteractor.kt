/*
 * Supplies the brand details screen with brand data and pages of its products. Brand lookup,
 * category streams and category-change calls pass straight through to BrandRepository.
 * loadProducts first loads brand info for the URL, then picks a fetch strategy from the category
 * structure and the repository's category-with-subcategory URL, and hands the request to
 * ProductsRepository.
 */
package ru.renrevia.screen.branddetails.domain.interactor

import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.products.domain.BaseProductsListInteractor
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.branddetails.domain.entity.BrandCategory
import ru.renrevia.screen.branddetails.domain.entity.BrandInfo
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.brandlist.model.domain.Brand

/**
 * Implements BaseProductsListInteractor so a shared product list can page through brand products
 * via loadProducts.
 */
class BrandDetailsInteractor(
    private val brandRepository: BrandRepository,
    private val productsRepository: ProductsRepository
) : BaseProductsListInteractor {

    fun getBrand(brandId: String): Single<Brand> {
        return brandRepository.getBrand(brandId)
    }

    override fun loadProducts(
        url: String,
        page: Int,
        filters: List<FilterModel>,
        sortType: SortType
    ): Single<List<ProductSlim>> {
        // Brand info is reloaded on every page request because the branch depends on it; an error
        // from loadBrandInfo fails the returned Single through flatMap unchanged.
        return brandRepository.loadBrandInfo(url).flatMap { brandInfo ->
            val firstCategory = brandInfo.categories.firstOrNull()
            val categoryUrlWithSubcategory = brandRepository.getCategoryUrlWithSubcategory()

            // If the brand has no categories, or the first category's subGroup is null or empty,
            // the chain yields null and the Single fails with CATEGORY_ERROR before any branch is
            // tried.
            firstCategory
                ?.takeUnless { it.subGroup.isNullOrEmpty() }
                ?.let {
                    // For a single category, products are loaded from its first subcategory
                    when {
                        // A multi-category brand with an empty category URL loads all brand
                        // products, and filters and sortType are not used.
                        !brandInfo.isSingleCategory() && categoryUrlWithSubcategory.isEmpty() -> {
                            loadAllBrandProducts(url, page)
                        }
                        // A multi-category brand with a stored category URL loads that category
                        // within the brand, applying the given filters and sort.
                        !brandInfo.isSingleCategory() && categoryUrlWithSubcategory.isNotEmpty() -> {
                            loadBrandProducts(categoryUrlWithSubcategory, url, page, filters, sortType)
                        }
                        else -> {
                            val subcategory: BrandCategory? = firstCategory.subGroup?.firstOrNull()
                            val categoryUrl: String = subcategory?.url ?: ""
                            // Example: first category url "face" and subcategory url "cream" give
                            // "face/cream"; a null subcategory url gives "face/".
                            val combinedCategoryUrl = "${firstCategory.url}/$categoryUrl"

                            loadBrandProducts(
                                categoryUrl = combinedCategoryUrl,
                                brandUrl = url,
                                page = page,
                                filters = filters,
                                sortType = sortType
                            )
                        }
                    }
                }
                ?: Single.error(Exception(CATEGORY_ERROR))
        }
    }

    private fun loadAllBrandProducts(url: String, page: Int): Single<List<ProductSlim>> {
        // Keeps only the first component of the repository result, which both loaders treat as the
        // product list.
        return productsRepository.getBrandProducts(url, page).map { it.first }
    }

    private fun loadBrandProducts(
        categoryUrl: String,
        brandUrl: String,
        page: Int,
        filters: List<FilterModel>,
        sortType: SortType
    ): Single<List<ProductSlim>> {
        return productsRepository.getBrandProductsForCategory(
            categoryUrl = categoryUrl,
            brandUrl = brandUrl,
            page = page,
            filters = filters,
            sortType = sortType
        )
            .map { it.first }
    }

    fun observeBrandCategories(): Observable<List<BrandCategory>> {
        return brandRepository.observeBrandCategories()
    }

    fun observeBrandInfo(): Observable<BrandInfo> {
        return brandRepository.observeBrandInfo()
    }

    /**
     * Forwards the chosen URL to the repository; observeChangedCategoryUrl emits only Unit and
     * carries no URL.
     */
    fun onBrandCategoryChanged(categoryUrl: String) {
        brandRepository.onBrandCategoryChanged(categoryUrl)
    }

    fun observeChangedCategoryUrl(): Observable<Unit> {
        return brandRepository.observeChangedCategoryUrl()
    }

    private companion object {
        const val CATEGORY_ERROR = "Ошибка сервера. Не найдена категория для товара"
    }
}
