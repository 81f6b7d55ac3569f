/*
 * Dagger component for the delivery activity that takes bindings from AppComponent and
 * OrderDeliveryActivityModule, injects DeliveryActivity, and re-exports a set of application types
 * through provision methods. The re-export matters because a component that depends on this one,
 * such as OrderDeliveryComponent, sees only the types listed here and not AppComponent's own
 * bindings. Bindings scoped PerActivity live as long as the built component instance.
 */
package ru.renrevia.screen.order.delivery.di

import android.content.Context

import dagger.Component

import retrofit2.Retrofit

import ru.renrevia.auth.domain.AuthRepository
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerActivity
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.cart.data.db.CartItemDao
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.data.CityDAO
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.dagger.AppComponent
import ru.renrevia.filter.data.FilterStateDao
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository
import ru.renrevia.screen.order.delivery.data.db.AutoDestDao
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryActivity
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.search.domain.SearchRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * Each PerActivity-scoped binding in the module is created once per component instance, so keeping
 * one component for the activity's lifetime keeps those objects shared.
 */
@PerActivity
@Component(
        dependencies = [AppComponent::class], modules = [OrderDeliveryActivityModule::class]
)
interface OrderDeliveryActivityComponent {
    /**
     * Members injection fills DeliveryActivity's injectable fields and methods, and it must run
     * before the activity reads them.
     */
    fun inject(activity: DeliveryActivity)

    /**
     * The provision methods below are exactly the types a dependent component can use. Removing
     * one breaks any fragment-level binding that needs that type, and each one must be satisfied
     * by AppComponent's provisions or by the module.
     */
    fun provideContext(): Context
    fun provideCartRepository(): CartRepository
    fun provideProfileDao(): ProfileDAO
    fun provideWaitListRepository(): WaitListRepository
    fun provideSearchRepository(): SearchRepository
    fun provideRetrofit(): Retrofit
    fun provideApi(): RenreviaRuApiClient
    fun provideBrandListRepository(): BrandRepository
    fun provideFilterStateDao(): FilterStateDao
    fun provideCategoryListRepository(): CategoryListRepository
    fun provideFavoritesRepository(): FavoritesRepository
    fun provideFilterRepository(): FilterRepository
    fun provideISharedPreferenceManager(): ISharedPreferenceManager
    fun provideCityDAO(): CityDAO
    fun provideLocationWrapper(): LocationWrapper
    fun provideMiniShopRepository(): MiniShopRepository
    fun provideAutoDestDao(): AutoDestDao
    fun provideResourceManager(): ResourceManager
    fun provideAuthRepository(): AuthRepository
    fun provideCityRepository(): CityRepository
    fun provideCartItemRepository(): CartItemRepository
    fun provideDeliveryRepository(): DeliveryRepository
    fun provideUserRepository(): UserRepository
    fun provideProductsRepository(): ProductsRepository
    fun provideProfRepository(): ProfRepository
    fun provideCartItemDao(): CartItemDao
    fun provideBranchRepository(): BranchRepository
    fun provideFilialRepository(): FilialSelectionRepository
}
