/*
 * Builds a ProductInteractor: each get takes one instance from each of seven repository Providers
 * and hands them to the module's provideProductInteractor. Nothing is cached, so repeated get
 * calls return separate interactors. Those interactors share repositories only when the Providers
 * themselves return shared instances.
 */
package ru.renrevia.screen.cartshareinfo.di

import javax.inject.Provider
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

class CartShareInfoModule_ProvideProductInteractorFactory(
    private val module: CartShareInfoModule,
    private val productDetailRepositoryProvider: Provider<ProductDetailRepository>,
    private val productsRepositoryProvider: Provider<ProductsRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
    private val categoryListRepositoryProvider: Provider<CategoryListRepository>,
    private val userRepositoryProvider: Provider<UserRepository>,
    private val waitListRepositoryProvider: Provider<WaitListRepository>
) : Provider<ProductInteractor> {

    /**
     * The arguments follow the module method's parameter order: product detail, products, cart
     * item, favorites, category list, user, wait list. Any change to that signature must be
     * mirrored here.
     */
    override fun get(): ProductInteractor {
        return module.provideProductInteractor(
            productDetailRepositoryProvider.get(),
            productsRepositoryProvider.get(),
            cartItemRepositoryProvider.get(),
            favoritesRepositoryProvider.get(),
            categoryListRepositoryProvider.get(),
            userRepositoryProvider.get(),
            waitListRepositoryProvider.get()
        )
    }
}
