/*
 * View model for a product list screen, built on the shared product list base, which receives the
 * interactors and category URL. Back, filter and sort clicks become one-shot events for the view
 * to observe. Sort state lives in the filter interactor, so reads and writes of the sort go
 * through it instead of a local field.
 */
package ru.renrevia.products.view

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.domain.BaseProductsListInteractor
import ru.renrevia.products.presentation.viewmodel.BaseProductListViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor

class ProductsScreenViewModel(
    val title: String,
    private val filterInteractor: FilterInteractor,
    productListInteractor: BaseProductsListInteractor,
    productInteractor: ProductInteractor,
    cartInteractor: CartInteractor,
    categoryUrl: String
) : BaseProductListViewModel(productListInteractor, productInteractor, cartInteractor, categoryUrl, filterInteractor) {
    val hideFilters = MutableLiveData<Boolean>()
    val backEvent = SingleLiveEvent<Unit>()
    val openFilter = SingleLiveEvent<Unit>()
    val openSort = SingleLiveEvent<Unit>()

    init {
        hideFilters.value = false
    }

    fun backClick() {
        backEvent.call()
    }

    fun openFilter() {
        openFilter.call()
    }

    fun openSort() {
        openSort.call()
    }

    /**
     * Flips only the direction of the current sort by passing the negated desc flag to new, so a
     * descending sort becomes new(false). SortType.None has no direction, so it is left as is.
     */
    fun reverseSort() {
        val type = currentSort()
        if (type == SortType.None) {
            return
        }

        setSort(type.new(!type.desc))
    }

    fun currentSort(): SortType = filterInteractor.sort
    fun setSort(sortType: SortType) {
        filterInteractor.setSort(sortType)
    }
}
