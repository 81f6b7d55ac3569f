/*
 * Thin layer over BrandRepository that turns page numbers into repository calls and passes the
 * sorting flag through. Sorting is read once, changed, or observed as a stream, all directly on
 * the repository.
 */
package ru.renrevia.screen.brandlist.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.screen.brandlist.model.domain.Brand

class BrandListInteractor(
    private val repository: BrandRepository
) {

    // Pages hold 30 brands each
    fun getBrands(
        page: Int,
        forceUpdate: Boolean = false,
        isNeedSorted: Boolean = false
    ): Single<List<Brand>> {
        // The page index becomes an offset: page 2 asks for limit 30 and offset 60.
        return repository.getBrands(30, page * 30, forceUpdate, isNeedSorted)
    }

    fun isBrandsSortingByAlphabet(): Boolean = repository.isBrandsSortingByAlphabet()

    fun changeBrandsSorting(isAlphabetSorting: Boolean) {
        repository.changeBrandsSorting(isAlphabetSorting)
    }

    fun getBrandsSorting(): Observable<Boolean> {
        return repository.getBrandsSorting()
    }

    fun getCategoryBrands(
        categoryUrl: String,
        page: Int = 0,
        pageSize: Int = 30
    ): Single<List<Brand>> {
        // Unlike getBrands, page and pageSize pass through unconverted, leaving paging to the
        // repository.
        return repository.getCategoryBrands(categoryUrl, page, pageSize)
    }
}
