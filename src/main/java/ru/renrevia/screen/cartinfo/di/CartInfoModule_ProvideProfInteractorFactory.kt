/*
 * Provider that builds a new ProfInteractor on each get call from the profile, cart item,
 * preference and user providers.
 */
package ru.renrevia.screen.cartinfo.di

import javax.inject.Provider

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class CartInfoModule_ProvideProfInteractorFactory(
        private val module: CartInfoModule,
        private val repositoryProvider: Provider<ProfRepository>,
        private val cartItemRepositoryProvider: Provider<CartItemRepository>,
        private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
        private val userRepositoryProvider: Provider<UserRepository>,
) : Provider<ProfInteractor> {

    /**
     * Arguments are positional, so their order must match ProfInteractor's constructor; no result
     * is cached between calls.
     */
    override fun get(): ProfInteractor {
        return ProfInteractor(repositoryProvider.get(),
                cartItemRepositoryProvider.get(), sharedPreferencesManagerProvider.get(),
                userRepositoryProvider.get())
    }
}
