/*
 * Serves as the view model for the category tab. It re-exposes the navigation events of its
 * category, article and brand child view models, merges their refreshing flags, and passes refresh
 * on to them. On construction it loads the first page of orders once to set the active-orders
 * badge and to save a has-orders flag. That subscription is added to the inherited disposable, and
 * errors go to handleError.
 */
package ru.renrevia.screen.categorytab.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.plusAssign

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.zipLiveData

class CategoryTabViewModel(
    val categoryListViewModel: CategoryListViewModel,
    val articleListViewModel: ArticleListViewModel,
    val brandHorizontalListViewModel: BrandHorizontalListViewModel,
    orderListInteractor: OrderListInteractor,
    val manager: ISharedPreferenceManager
) : BaseViewModel() {

    private companion object {
        const val INTI_PAGE_NUMBER = 0
    }

    /**
     * Holds the badge text, or null for no badge.
     */
    val activeOrders = MutableLiveData<String>()

    val openOrdersHistory = SingleLiveEvent<Unit>()

    /**
     * These are the child view models' own event objects, so observers here get the children's
     * clicks directly.
     */
    val openBrand = brandHorizontalListViewModel.itemClick
    val openAllBrands = brandHorizontalListViewModel.openAllBrands

    val openCategory = categoryListViewModel.categoryClick
    val openCategoryAdditional = categoryListViewModel.categoryAdditionalClick

    val openAllArticles = articleListViewModel.openAllArticles
    val openArticle = articleListViewModel.actionClick
    /**
     * Elvis binds tighter than ||, so this is true while either list reports refreshing. A null
     * from either counts as not refreshing.
     */
    val isRefreshing =
        zipLiveData(
            articleListViewModel.isRefreshing,
            categoryListViewModel.isRefreshing
        ) { actionLoading, categoryLoading ->
            return@zipLiveData actionLoading ?: false || categoryLoading ?: false
        }

    /**
     * Runs once per instance. Only page INTI_PAGE_NUMBER (0) is fetched, so the badge counts
     * active orders on that page only.
     */
    init {
        disposable += orderListInteractor
            .getOrderList(INTI_PAGE_NUMBER)
            .applySingleSchedulers()
            .subscribe({ orders ->
                if (orders.isNotEmpty() && !manager.isUserHasOrders()) {
                    manager.saveUserHasOrders()
                }
                // Badge text: number of active orders, capped at "9+", none when zero
                val activeCount = orders.filter { it.active }.size
                // For example, 12 active gives "9+", 4 gives "4", and 0 gives null.
                activeOrders.postValue(activeCount.takeIf { it > 9 }?.run { "9+" } ?: activeCount.takeIf { it > 0 }?.toString())
            }, ::handleError)

    }

    /**
     * Only categories and articles refresh, matching the two sources of isRefreshing. Brands and
     * the orders badge are not reloaded.
     */
    fun refresh() {
        categoryListViewModel.refresh()
        articleListViewModel.refresh()
    }

    fun onActiveOrdersClick() {
        // Tells observers of openOrdersHistory to open the order history.
        openOrdersHistory.call()
    }
}
