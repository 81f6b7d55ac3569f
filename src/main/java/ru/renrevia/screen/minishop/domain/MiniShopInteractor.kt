/*
 * Loads mini-shop product pages through MiniShopRepository and takes the current sort and applied
 * filter from SearchRepository on every request. It also exposes that repository's sort, filter
 * and change stream, so callers can update search params and reload when they change.
 */
package ru.renrevia.screen.minishop.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.products.domain.BaseProductsListInteractor
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository
import ru.renrevia.screen.categoryadditional.domain.model.MiniShopSearchResult
import ru.renrevia.screen.search.domain.SearchRepository

class MiniShopInteractor(
    private val miniShopRepository: MiniShopRepository,
    private val filterRepository: SearchRepository,
) : BaseProductsListInteractor {

    /**
     * Sort and filter are read from filterRepository at call time, and only the searchResult list
     * is kept, so the shared product-list contract gets plain products.
     */
    override fun loadProducts(url: String, page: Int, filters: List<FilterModel>, sortType: SortType): Single<List<ProductSlim>> {
        return miniShopRepository.getMiniShop(url, page, filterRepository.getSort(), filterRepository.getAppliedFilter()).map { it.searchResult }
    }

    /**
     * Sends the same request as loadProducts but returns the whole MiniShopSearchResult.
     */
    fun getMiniShop(urlPath: String, page: Int): Single<MiniShopSearchResult> {
        return miniShopRepository.getMiniShop(urlPath, page, filterRepository.getSort(), filterRepository.getAppliedFilter())
    }

    fun saveSelectedFilter(values: Map<String, Boolean>) = filterRepository.saveSelectedFilter(values)

    fun observeSearchParamsChanged(): Observable<Unit> = filterRepository.observeSearchParamsChanged()

    /**
     * Reads and writes pass straight to filterRepository and no copy is kept here, so the next
     * load picks up a new sort.
     */
    var sort: SortType
        get() = filterRepository.getSort()
        set(value) {
            filterRepository.setSort(value)
        }

    val appliedFilter: Map<String, Boolean>
        get() = filterRepository.getAppliedFilter()

}
