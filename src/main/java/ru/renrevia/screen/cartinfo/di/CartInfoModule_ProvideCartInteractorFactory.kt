/*
 * Provider that builds a new CartInteractorImpl on every get call from five repository and
 * preference providers. Each call pulls the current value from every provider and passes them
 * positionally into the implementation's constructor.
 */
package ru.renrevia.screen.cartinfo.di

import javax.inject.Provider

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class CartInfoModule_ProvideCartInteractorFactory(
        private val module: CartInfoModule,
        private val cartRepositoryProvider: Provider<CartRepository>,
        private val cartItemRepositoryProvider: Provider<CartItemRepository>,
        private val waitListRepositoryProvider: Provider<WaitListRepository>,
        private val productsRepositoryProvider: Provider<ProductsRepository>,
        private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
) : Provider<CartInteractor> {

    /**
     * Nothing is cached, so repeated calls return distinct interactors; whether they share
     * repositories depends on how those providers are scoped.
     */
    override fun get(): CartInteractor {
        return CartInteractorImpl(cartRepositoryProvider.get(),
                cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(),
                productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get())
    }
}
