/*
 * Supplies a ProfInteractor on demand by reading a value from each of the four dependency
 * providers and passing them to the module's provideProfInteractor. Nothing is cached here, so
 * every get call asks the module again.
 */
package ru.renrevia.screen.profilepushhistory.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class ProfilePushHistoryModule_ProvideProfInteractorFactory(
    private val module: ProfilePushHistoryModule,
    private val repositoryProvider: Provider<ProfRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
    private val userRepositoryProvider: Provider<UserRepository>,
) : Provider<ProfInteractor> {
    /**
     * The four providers are read in argument order on every call.
     */
    override fun get(): ProfInteractor = module.provideProfInteractor(
        repository = repositoryProvider.get(),
        cartItemRepository = cartItemRepositoryProvider.get(),
        sharedPreferencesManager = sharedPreferencesManagerProvider.get(),
        userRepository = userRepositoryProvider.get(),
    )
}
