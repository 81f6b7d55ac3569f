/*
 * A Provider that builds a ProductInteractor through the module. Each get() asks each of the seven
 * repository providers once. It then passes their values to provideProductInteractor, which
 * creates a new ProductInteractor every time.
 */
package ru.renrevia.screen.favoritelistcontent.di

import javax.inject.Provider
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

class FavoriteListContentModule_ProvideProductInteractorFactory(private val module: FavoriteListContentModule, private val productDetailRepositoryProvider: Provider<ProductDetailRepository>, private val productsRepositoryProvider: Provider<ProductsRepository>, private val cartItemRepositoryProvider: Provider<CartItemRepository>, private val favoritesRepositoryProvider: Provider<FavoritesRepository>, private val categoryListRepositoryProvider: Provider<CategoryListRepository>, private val userRepositoryProvider: Provider<UserRepository>, private val waitListRepositoryProvider: Provider<WaitListRepository>) : Provider<ProductInteractor> {
  override fun get(): ProductInteractor {
    // The order of arguments mirrors the module method's parameters. Several are different
    // repository types, so a reordering here would fail to compile rather than silently swap
    // values.
    return module.provideProductInteractor(productDetailRepositoryProvider.get(),
    productsRepositoryProvider.get(), cartItemRepositoryProvider.get(),
    favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(),
    userRepositoryProvider.get(), waitListRepositoryProvider.get())
  }
}
