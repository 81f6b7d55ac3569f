/*
 * Builds a CartInteractor by taking one instance from each of five repository Providers and
 * passing them, in parameter order, to the module's provideCartInteractor. Nothing is cached here,
 * so every get call asks each Provider again and returns a new interactor.
 */
package ru.renrevia.screen.cartshareinfo.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class CartShareInfoModule_ProvideCartInteractorFactory(
    private val module: CartShareInfoModule,
    private val cartRepositoryProvider: Provider<CartRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val waitListRepositoryProvider: Provider<WaitListRepository>,
    private val productsRepositoryProvider: Provider<ProductsRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>
) : Provider<CartInteractor> {

    /**
     * Any reuse of repositories comes from the passed Providers, since this method adds no scoping
     * of its own.
     */
    override fun get(): CartInteractor {
        return module.provideCartInteractor(
            cartRepositoryProvider.get(),
            cartItemRepositoryProvider.get(),
            waitListRepositoryProvider.get(),
            productsRepositoryProvider.get(),
            sharedPreferencesManagerProvider.get()
        )
    }
}
