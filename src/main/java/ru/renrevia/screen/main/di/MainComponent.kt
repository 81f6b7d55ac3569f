/*
 * Builds the main activity's graph on AppComponent with MainModule and opens selected bindings to
 * components that list it as a dependency. Only the types named by the provision methods are
 * visible to those components. MainModule supplies the activity and the view models, and the
 * remaining types reach this component from its dependency graph.
 */
package ru.renrevia.screen.main.di

import android.content.Context
import dagger.Component
import ru.renrevia.articles.domain.ArticlesRepository
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerActivity
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.data.CityDAO
import ru.renrevia.dagger.AppComponent
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.main.domain.repository.BannersRepository
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.screen.orderlist.domain.OrderListRepository

/**
 * The main activity's graph. The tab screens' components depend on it and take the activity's
 * shared view models and the app's repositories through the provide methods below.
 */
@PerActivity
@Component(dependencies = [AppComponent::class], modules = [MainModule::class])
interface MainComponent {

    fun inject(mainActivity: MainActivity)

    fun provideActivity(): MainActivity

    /**
     * Context, the API client and the preference manager are not bound in MainModule, and this
     * component passes them through from its graph.
     */
    fun provideContext(): Context

    fun provideApi(): RenreviaRuApiClient

    fun provideISharedPreferenceManager(): ISharedPreferenceManager

    fun provideBrandListViewModel(): BrandListViewModel

    fun provideBrandHorizontalListViewModel(): BrandHorizontalListViewModel

    fun provideCityDAO(): CityDAO

    fun provideCategoryListRepository(): CategoryListRepository

    fun provideProductsRepository(): ProductsRepository

    fun provideBrandListRepository(): BrandRepository

    fun provideCartItemRepository(): CartItemRepository

    fun provideCartRepository(): CartRepository

    fun provideOrderListRepository(): OrderListRepository

    fun provideArticlesRepository(): ArticlesRepository

    fun provideMiniShopRepository(): MiniShopRepository

    fun provideBannersRepository(): BannersRepository

    fun provideFirebaseConfigRepository(): FirebaseConfigRepository
}
