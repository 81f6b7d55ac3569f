/*
 * Supplies a ProductInteractor by resolving seven repositories from separate providers: product
 * details, product lists, cart items, favorites, categories, user and wait list. It passes them
 * positionally to a new ProductInteractor. Every get call repeats the full resolution and
 * construction, so whether callers share one instance depends on how this provider is used.
 */
package ru.renrevia.screen.sales.di

import javax.inject.Provider
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * Each constructor parameter is a provider rather than an instance, so the repositories are
 * resolved at get time, not when the factory is built.
 */
class SalesAllProductsModule_ProvideProductInteractorFactory(
  private val module: SalesAllProductsModule,
  private val productDetailRepositoryProvider: Provider<ProductDetailRepository>,
  private val productsRepositoryProvider: Provider<ProductsRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
  private val categoryListRepositoryProvider: Provider<CategoryListRepository>,
  private val userRepositoryProvider: Provider<UserRepository>,
  private val waitListRepositoryProvider: Provider<WaitListRepository>,
) : Provider<ProductInteractor> {
  override fun `get`(): ProductInteractor {
    val productDetailRepository = productDetailRepositoryProvider.get()
    val productsRepository = productsRepositoryProvider.get()
    val cartItemRepository = cartItemRepositoryProvider.get()
    val favoritesRepository = favoritesRepositoryProvider.get()
    val categoryListRepository = categoryListRepositoryProvider.get()
    val userRepository = userRepositoryProvider.get()
    val waitListRepository = waitListRepositoryProvider.get()
    // The seven arguments are positional and follow the resolution order above, so any reordering
    // here must match ProductInteractor's constructor.
    return ProductInteractor(
      productDetailRepository,
      productsRepository,
      cartItemRepository,
      favoritesRepository,
      categoryListRepository,
      userRepository,
      waitListRepository,
    )
  }
}
