/*
 * Supplies a ProductInteractor by resolving seven repository providers and handing the results to
 * the module, which passes them on by name. Holding providers rather than instances lets every
 * repository be resolved at call time.
 */
package ru.renrevia.screen.favoritelistcontentedit.di

import javax.inject.Provider

import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

class FavoriteListContentEditModule_ProvideProductInteractorFactory(
  private val module: FavoriteListContentEditModule,
  private val productDetailRepositoryProvider: Provider<ProductDetailRepository>,
  private val productsRepositoryProvider: Provider<ProductsRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
  private val categoryListRepositoryProvider: Provider<CategoryListRepository>,
  private val userRepositoryProvider: Provider<UserRepository>,
  private val waitListRepositoryProvider: Provider<WaitListRepository>
) : Provider<ProductInteractor> {

  override fun get(): ProductInteractor {
    // Arguments are positional and must follow the module signature: product detail, products,
    // cart item, favorites, category list, user, wait list; adding a parameter to
    // provideProductInteractor requires adding a provider here in the same position.
    return module.provideProductInteractor(productDetailRepositoryProvider.get(), productsRepositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(), userRepositoryProvider.get(), waitListRepositoryProvider.get())
  }
}
