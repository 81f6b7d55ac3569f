package ru.renrevia.screen.favoritelistoptions.di

import cd.a_2

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

/**
 * Supplies a CartInteractor built from five repository providers.
 */
class FavoriteListOptionsModule_ProvideCartInteractorFactory(
    private val module: FavoriteListOptionsModule,
    private val cartRepositoryProvider: a_2<CartRepository>,
    private val cartItemRepositoryProvider: a_2<CartItemRepository>,
    private val waitListRepositoryProvider: a_2<WaitListRepository>,
    private val productsRepositoryProvider: a_2<ProductsRepository>,
    private val sharedPreferencesManagerProvider: a_2<ISharedPreferenceManager>,
) : a_2<Any> {

    /**
     * Each call reads all the providers again and builds a new CartInteractorImpl. Nothing is
     * cached.
     */
    override fun get(): Any {
        return module.provideCartInteractor(
            cartRepositoryProvider.get(),
            cartItemRepositoryProvider.get(),
            waitListRepositoryProvider.get(),
            productsRepositoryProvider.get(),
            sharedPreferencesManagerProvider.get()
        )
    }
}
