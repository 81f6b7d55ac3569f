/*
 * Supplies a CartInteractor by taking one value from each of five providers (repositories and the
 * shared preference manager) and passing them to CartInteractorImpl. The providers are read only
 * inside get, so nothing is resolved when the factory itself is constructed.
 */
package ru.renrevia.screen.favoritelists.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class FavoriteListsModule_ProvideCartInteractorFactory(
    private val module: FavoriteListsModule,
    private val cartRepositoryProvider: Provider<CartRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val waitListRepositoryProvider: Provider<WaitListRepository>,
    private val productsRepositoryProvider: Provider<ProductsRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>
) : Provider<CartInteractor> {

    /**
     * Each call builds a new CartInteractorImpl and caches nothing, so whether instances share
     * state depends on what the providers return.
     */
    override fun get(): CartInteractor {
        // Arguments are positional, in the order cart, cart item, wait list, products, shared
        // preferences.
        return CartInteractorImpl(
            cartRepositoryProvider.get(),
            cartItemRepositoryProvider.get(),
            waitListRepositoryProvider.get(),
            productsRepositoryProvider.get(),
            sharedPreferencesManagerProvider.get()
        )
    }

}
