/*
 * Builds the ProfInteractor for the favorite list content graph, taking the current instance from
 * each of four providers and passing them in constructor order: repository, cart items, shared
 * preferences, user.
 */
package ru.renrevia.screen.favoritelistcontent.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class FavoriteListContentModule_ProvideProfInteractorFactory(
    private val module: FavoriteListContentModule,
    private val repositoryProvider: Provider<ProfRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<ProfInteractor> {
    /**
     * Creates a new ProfInteractor on each call. Each dependency is pulled from its provider at
     * that moment, so any reuse depends on how those providers are scoped.
     */
    override fun get(): ProfInteractor {
        return ProfInteractor(
            repositoryProvider.get(),
            cartItemRepositoryProvider.get(),
            sharedPreferencesManagerProvider.get(),
            userRepositoryProvider.get()
        )
    }
}
