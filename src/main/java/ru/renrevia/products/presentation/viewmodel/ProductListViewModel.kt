/*
 * Contract between the product list screen and its view model. The LiveData fields carry list
 * items, loading, error and content flags, and one-off navigation and alert events. currentPage
 * holds the paging position used by refresh and loadMore. Both changeFilter overloads replace the
 * active filter and sort.
 */
package ru.renrevia.products.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterParamInDb
import ru.renrevia.screen.product.data.model.Filter

interface ProductListViewModel {

    val items: LiveData<List<Any>>
    val isRefreshing: LiveData<Boolean>
    val isError: LiveData<Boolean>
    val isProgress: MutableLiveData<Boolean>
    val isContent: MutableLiveData<Boolean>
    val putToCartClickEvent: LiveData<String>
    val scrollToTop: LiveData<Unit?>
    val openProduct: LiveData<String>
    val openBranchSelectEvent: LiveData<Unit?>
    val unauthAlertEvent: LiveData<Unit?>
    val sortType: LiveData<SortType>
    val filterCount: LiveData<Int>

    var currentPage: Int

    fun refresh()
    fun loadMore()
    fun onItemsSubmit()

    /**
     * By default the badge count is the number of params whose values list is not empty, so three
     * params with one empty list give 2.
     */
    fun changeFilter(params: List<FilterParamInDb>, sort: SortType, filterCnt: Int = params.filter { it.values.isNotEmpty() }.size)

    fun checkPutToCartInDetails()
    fun checkFavoritesChangedInDetails()

    fun changeFilter(filter: Filter, sort: SortType)
}
