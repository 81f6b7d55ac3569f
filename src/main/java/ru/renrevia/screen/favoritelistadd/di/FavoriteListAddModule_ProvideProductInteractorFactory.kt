/*
 * A Provider that assembles a ProductInteractor from seven repository providers. It creates a new
 * interactor on every get() and caches nothing itself, so whether the repositories are shared
 * depends on how their own providers are scoped.
 */
package ru.renrevia.screen.favoritelistadd.di

import javax.inject.Provider
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

class FavoriteListAddModule_ProvideProductInteractorFactory(
    private val module: FavoriteListAddModule,
    private val productDetailRepositoryProvider: Provider<ProductDetailRepository>,
    private val productsRepositoryProvider: Provider<ProductsRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
    private val categoryListRepositoryProvider: Provider<CategoryListRepository>,
    private val userRepositoryProvider: Provider<UserRepository>,
    private val waitListRepositoryProvider: Provider<WaitListRepository>,
) : Provider<ProductInteractor> {

    /**
     * Each provider is asked once per call, and the arguments are passed in the exact order the
     * ProductInteractor constructor takes them, so reordering them would pass the wrong
     * repositories.
     */
    override fun get(): ProductInteractor = ProductInteractor(
        productDetailRepositoryProvider.get(),
        productsRepositoryProvider.get(),
        cartItemRepositoryProvider.get(),
        favoritesRepositoryProvider.get(),
        categoryListRepositoryProvider.get(),
        userRepositoryProvider.get(),
        waitListRepositoryProvider.get()
    )
}
