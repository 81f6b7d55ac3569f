/*
 * Assembles a ProductInteractor from seven repositories: product detail, product lists, cart
 * items, favorites, categories, users and the wait list. Each dependency arrives as its own
 * provider. get reads every provider once per call before constructing the interactor, so the
 * repositories are resolved lazily rather than when the factory is created.
 */
package ru.renrevia.screen.favoritelists.di

import javax.inject.Provider
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

class FavoriteListsModule_ProvideProductInteractorFactory(
    private val module: FavoriteListsModule,
    private val productDetailRepositoryProvider: Provider<ProductDetailRepository>,
    private val productsRepositoryProvider: Provider<ProductsRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
    private val categoryListRepositoryProvider: Provider<CategoryListRepository>,
    private val userRepositoryProvider: Provider<UserRepository>,
    private val waitListRepositoryProvider: Provider<WaitListRepository>
) : Provider<ProductInteractor> {

    override fun get(): ProductInteractor {
        // A new ProductInteractor is returned on each call, and the arguments follow the
        // constructor's positional order.
        return ProductInteractor(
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
