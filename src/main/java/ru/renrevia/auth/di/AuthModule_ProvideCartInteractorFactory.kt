/*
 * Supplies a cart interactor for dependency injection by taking each repository and the preference
 * manager from its provider and passing them to CartInteractorImpl. Dependencies are resolved only
 * when get is called, not when the factory is built.
 */
package ru.renrevia.auth.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class AuthModule_ProvideCartInteractorFactory(
    private val module: AuthModule,
    private val cartRepositoryProvider: Provider<CartRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val waitListRepositoryProvider: Provider<WaitListRepository>,
    private val productsRepositoryProvider: Provider<ProductsRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>
) : Provider<Any> {
    /**
     * Each call builds a new CartInteractorImpl, and the arguments must stay in the order of
     * CartInteractorImpl's constructor parameters.
     */
    override fun get(): Any =
        CartInteractorImpl(
            cartRepositoryProvider.get(),
            cartItemRepositoryProvider.get(),
            waitListRepositoryProvider.get(),
            productsRepositoryProvider.get(),
            sharedPreferencesManagerProvider.get()
        )
}
