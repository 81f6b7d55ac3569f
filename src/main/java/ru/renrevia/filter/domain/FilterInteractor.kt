/*
 * Sits between the filter view models and two repositories. Writes and sort changes go to
 * FilterRepository, and the item count comes from ProductsRepository. The change streams carry
 * only Unit, so the mapped streams read the repository's sort and applied filters again on each
 * emission. currentSortType, selectedFilters and applySortType are aliases for sort,
 * getSelectedProductsFilters and setSort.
 */
package ru.renrevia.filter.domain

import io.reactivex.Observable
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.products.domain.ProductsRepository

class FilterInteractor(
    private val filterRepository: FilterRepository,
    private val productsRepository: ProductsRepository
) {
    /**
     * Emits Progress first, then one Data per emitted count; after an error it emits CityNotFound
     * and ends, so later counts need a new subscription.
     */
    fun observeFilterCountResult(): Observable<FilterCountResult> =
        productsRepository.getProductsCount()
            .map<FilterCountResult> { FilterCountResult.Data(it) }
            .onErrorReturn {
                FilterCountResult.CityNotFound
            }
            .startWith(FilterCountResult.Progress)

    fun saveProductsFilter(filter: FilterModel) {
        filterRepository.saveSelectedFilter(filter)
    }

    fun observeFiltersChanged(): Observable<Unit> {
        return filterRepository.observeFiltersChanged()
    }

    fun observeChangedProductsFilters(): Observable<Pair<SortType, List<FilterModel>>> {
        return filterRepository.observeFiltersChanged()
            .map {
                // State is read when the signal arrives rather than when the stream is subscribed,
                // so each pair shows the latest sort and filters.
                filterRepository.sort to filterRepository.appliedProductsFilters
            }
    }

    fun observeChangedProductsSort(): Observable<Pair<SortType, List<FilterModel>>> {
        return filterRepository.observeSortChanged()
            .map {
                filterRepository.sort to filterRepository.appliedProductsFilters
            }
    }

    fun restoreProductsFilters(): Observable<List<FilterModel>> {
        // Falls back to the default filters when nothing has been selected yet
        return Observable.fromCallable {
            filterRepository.selectedProductsFilters
                .let {
                    if (it.isEmpty()) {
                        filterRepository.defaultProductsFilters
                    } else {
                        it
                    }
                }
        }
    }

    fun isAppliedFilterExist(): Boolean {
        return filterRepository.isAppliedFilterExist()
    }

    fun getSelectedProductsFilters(): List<FilterModel> {
        return filterRepository.appliedProductsFilters
    }

    fun observeSlimProductsChanged(): Observable<Unit> {
        return productsRepository.observeProductsChanged()
    }

    fun clearProductFilters() {
        filterRepository.clearProductFilters()
    }

    fun setSort(type: SortType) {
        filterRepository.setSort(type)
    }

    val sort: SortType get() = filterRepository.sort

    fun currentSortType() = sort

    fun selectedFilters() = getSelectedProductsFilters()

    fun applySortType(type: SortType) = setSort(type)

    /**
     * Emits Unit when either filters or sort change, without saying which one changed.
     */
    fun observeFilterChanges(): Observable<Unit> =
        Observable.merge(filterRepository.observeFiltersChanged(), filterRepository.observeSortChanged())

}
