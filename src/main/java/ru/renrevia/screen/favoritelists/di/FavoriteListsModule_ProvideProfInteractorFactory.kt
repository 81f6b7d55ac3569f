/*
 * Produces a ProfInteractor from four providers: the profile repository, the cart item repository,
 * the shared preference manager and the user repository. Each get call reads the four providers in
 * that order, and every call yields a separate interactor.
 */
package ru.renrevia.screen.favoritelists.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class FavoriteListsModule_ProvideProfInteractorFactory(
    private val module: FavoriteListsModule,
    private val repositoryProvider: Provider<ProfRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<ProfInteractor> {

    override fun get(): ProfInteractor {
        // Nothing is cached here, so a caller that needs one shared instance has to keep the
        // result itself.
        return ProfInteractor(
            repositoryProvider.get(),
            cartItemRepositoryProvider.get(),
            sharedPreferencesManagerProvider.get(),
            userRepositoryProvider.get()
        )
    }

}
