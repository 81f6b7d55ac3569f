/*
 * A Provider that hands off to FavoriteListContentModule.provideCartInteractor. Each get() pulls
 * one value from each of the five providers, in the order the module method declares. It then
 * returns what the module builds. Because that module method is unscoped, every get() yields a new
 * CartInteractorImpl.
 */
package ru.renrevia.screen.favoritelistcontent.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class FavoriteListContentModule_ProvideCartInteractorFactory(private val module: FavoriteListContentModule, private val cartRepositoryProvider: Provider<CartRepository>, private val cartItemRepositoryProvider: Provider<CartItemRepository>, private val waitListRepositoryProvider: Provider<WaitListRepository>, private val productsRepositoryProvider: Provider<ProductsRepository>, private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>) : Provider<CartInteractor> {
  override fun get(): CartInteractor {
    // Values are fetched from the providers in argument order, so any side effects of those
    // providers happen in this sequence.
    return module.provideCartInteractor(cartRepositoryProvider.get(),
    cartItemRepositoryProvider.get(),
    waitListRepositoryProvider.get(),
    productsRepositoryProvider.get(),
    sharedPreferencesManagerProvider.get())
  }
}
