/*
 * Provides the category tab's fragment-scoped objects: the router, the screen view model and the
 * order list interactor. The included modules supply the child category list, article and brand
 * view models. The fragment given to the constructor is both the router's navigation anchor and
 * the ViewModelStoreOwner, so the tab view model lives as long as the fragment's ViewModel store,
 * not the Dagger component.
 */
package ru.renrevia.screen.categorytab.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.action.di.ActionListModule
import ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel
import ru.renrevia.screen.brandlist.di.BrandHorizontalListModule
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel
import ru.renrevia.screen.categorylist.di.CategoryListModule
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel
import ru.renrevia.screen.categorytab.presentation.router.CategoryTabRouter
import ru.renrevia.screen.categorytab.presentation.view.CategoryTabFragment
import ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.OrderListInteractorImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository

@Module(includes = [ActionListModule::class, BrandHorizontalListModule::class, CategoryListModule::class])
class CategoryTabModule(private val fragment: CategoryTabFragment) {

    @Provides
    @PerFragment
    fun provideRouter(): CategoryTabRouter = CategoryTabRouter(fragment)

    /**
     * ViewModelProvider returns the instance already held in the fragment's store when there is
     * one, so the factory runs only on the first request and later injected arguments are
     * discarded.
     */
    @Provides
    @PerFragment
    fun provideCategoryTabViewModel(
        categoryListViewModel: CategoryListViewModel,
        articleListViewModel: ArticleListViewModel,
        brandHorizontalListViewModel: BrandHorizontalListViewModel,
        orderListInteractor: OrderListInteractor,
        manager: ISharedPreferenceManager
    ): CategoryTabViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The cast holds because the only request made to this factory is the get call below
            // for CategoryTabViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CategoryTabViewModel(
                    categoryListViewModel,
                    articleListViewModel, brandHorizontalListViewModel, orderListInteractor, manager
                ) as T
        })[CategoryTabViewModel::class.java]

    /**
     * OrderListRepository is not built here, so it must come from MainComponent or an included
     * module.
     */
    @Provides
    @PerFragment
    fun provideOrderListInteractor(orderListRepository: OrderListRepository): OrderListInteractor =
        OrderListInteractorImpl(orderListRepository)
}
