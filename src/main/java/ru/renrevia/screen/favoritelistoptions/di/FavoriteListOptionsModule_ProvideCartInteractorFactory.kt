/*
 * Provider that builds a CartInteractor on each get by pulling one value from every repository
 * provider and passing them to FavoriteListOptionsModule.provideCartInteractor.
 */
package ru.renrevia.screen.favoritelistoptions.di

import javax.inject.Provider

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class FavoriteListOptionsModule_ProvideCartInteractorFactory(
    private val module: FavoriteListOptionsModule,
    private val cartRepositoryProvider: Provider<CartRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val waitListRepositoryProvider: Provider<WaitListRepository>,
    private val productsRepositoryProvider: Provider<ProductsRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
) : Provider<CartInteractor> {

    override fun get(): CartInteractor {
        // Nothing is cached: each call asks all five providers again and, since the module method
        // is unscoped, yields a new interactor.
        return module.provideCartInteractor(
            cartRepositoryProvider.get(),
            cartItemRepositoryProvider.get(),
            waitListRepositoryProvider.get(),
            productsRepositoryProvider.get(),
            sharedPreferencesManagerProvider.get()
        )
    }
}
