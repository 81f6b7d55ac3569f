/*
 * Contract for brand data: paged and category-filtered brand lists, single brands, brand info, and
 * the alphabetical sorting flag. Brand info, sorting and category changes are also exposed as
 * Observables for subscribers.
 */
package ru.renrevia.screen.brandlist.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.screen.branddetails.domain.entity.BrandCategory
import ru.renrevia.screen.branddetails.domain.entity.BrandInfo
import ru.renrevia.screen.brandlist.model.domain.Brand

interface BrandRepository {

    /**
     * Implementations inherit these default values, since Kotlin forbids overriding functions from
     * redeclaring them.
     */
    fun getBrands(
        limit: Int,
        offset: Int,
        forceUpdate: Boolean = false,
        isNeedSorted: Boolean = false
    ): Single<List<Brand>>

    fun getCategoryUrlWithSubcategory(): String

    fun loadBrandInfo(brandUrl: String): Single<BrandInfo>

    fun observeBrandInfo(): Observable<BrandInfo>

    fun getCategoryBrands(
        categoryUrl: String,
        page: Int = 0,
        pageSize: Int = 30
    ): Single<List<Brand>>

    fun getBrand(id: String): Single<Brand>

    fun isBrandsSortingByAlphabet(): Boolean

    fun changeBrandsSorting(isAlphabetSorting: Boolean)

    fun getBrandsSorting(): Observable<Boolean>

    fun onBrandCategoryChanged(categoryUrl: String)

    /**
     * Emits Unit, so subscribers learn only that a change happened, not which URL.
     */
    fun observeChangedCategoryUrl(): Observable<Unit>

    fun observeBrandCategories(): Observable<List<BrandCategory>>
}
