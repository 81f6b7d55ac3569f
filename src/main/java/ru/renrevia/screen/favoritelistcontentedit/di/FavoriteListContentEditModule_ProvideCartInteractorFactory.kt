/*
 * Supplies a CartInteractor by fetching five repositories from their providers and passing them to
 * the module's provideCartInteractor, so the choice of implementation stays in the module.
 */
package ru.renrevia.screen.favoritelistcontentedit.di

import javax.inject.Provider

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class FavoriteListContentEditModule_ProvideCartInteractorFactory(
  private val module: FavoriteListContentEditModule,
  private val cartRepositoryProvider: Provider<CartRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val waitListRepositoryProvider: Provider<WaitListRepository>,
  private val productsRepositoryProvider: Provider<ProductsRepository>,
  private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>
) : Provider<CartInteractor> {

  override fun get(): CartInteractor {
    // Each get() fetches all five dependencies again and calls the module method anew; this class
    // caches nothing, so reuse of one instance depends on how this provider is wrapped.
    return module.provideCartInteractor(cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get())
  }
}
