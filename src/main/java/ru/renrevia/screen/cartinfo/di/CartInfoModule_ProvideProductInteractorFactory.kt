/*
 * Provider that assembles a ProductInteractor from seven repository providers. Each get call
 * fetches a value from every provider and passes them positionally. No instance is kept between
 * calls, so callers needing one shared interactor must hold it themselves.
 */
package ru.renrevia.screen.cartinfo.di

import javax.inject.Provider

import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

class CartInfoModule_ProvideProductInteractorFactory(
        private val module: CartInfoModule,
        private val productDetailRepositoryProvider: Provider<ProductDetailRepository>,
        private val productsRepositoryProvider: Provider<ProductsRepository>,
        private val cartItemRepositoryProvider: Provider<CartItemRepository>,
        private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
        private val categoryListRepositoryProvider: Provider<CategoryListRepository>,
        private val userRepositoryProvider: Provider<UserRepository>,
        private val waitListRepositoryProvider: Provider<WaitListRepository>,
) : Provider<ProductInteractor> {

    /**
     * The argument order must follow ProductInteractor's constructor, because values are passed
     * positionally. Calling get twice yields two interactors that may still share repositories if
     * those providers are scoped.
     */
    override fun get(): ProductInteractor {
        return ProductInteractor(productDetailRepositoryProvider.get(),
                productsRepositoryProvider.get(), cartItemRepositoryProvider.get(),
                favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(),
                userRepositoryProvider.get(), waitListRepositoryProvider.get())
    }
}
