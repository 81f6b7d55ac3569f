/*
 * Supplies a CartInteractor by resolving four repositories and a shared preference manager from
 * their providers and passing them to a fresh CartInteractorImpl. Nothing is cached here, so each
 * get call yields a new interactor.
 */
package ru.renrevia.screen.sales.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class SalesAllProductsModule_ProvideCartInteractorFactory(
  private val module: SalesAllProductsModule,
  private val cartRepositoryProvider: Provider<CartRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val waitListRepositoryProvider: Provider<WaitListRepository>,
  private val productsRepositoryProvider: Provider<ProductsRepository>,
  private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
) : Provider<CartInteractor> {
  /**
   * Each provider is asked once, in the order the fields are declared, and all dependencies are
   * resolved before construction begins.
   */
  override fun `get`(): CartInteractor {
    val cartRepository = cartRepositoryProvider.get()
    val cartItemRepository = cartItemRepositoryProvider.get()
    val waitListRepository = waitListRepositoryProvider.get()
    val productsRepository = productsRepositoryProvider.get()
    val sharedPreferencesManager = sharedPreferencesManagerProvider.get()
    // The arguments are positional, so this order must stay in step with CartInteractorImpl's
    // parameter list.
    return CartInteractorImpl(
      cartRepository,
      cartItemRepository,
      waitListRepository,
      productsRepository,
      sharedPreferencesManager,
    )
  }
}
