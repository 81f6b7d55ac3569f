package ru.renrevia.screen.pharmacyreview.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * Provider that assembles a profile interactor from four dependency providers, resolving each one
 * again on every get() call.
 */
class AutoDestReviewModule_ProvideProfInteractorFactory(
    private val module: AutoDestReviewModule,
    private val repositoryProvider: Provider<ProfRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<Any> {
    /**
     * Dependencies are resolved in constructor-argument order: profile repository, cart,
     * preferences, then user repository; any provider that throws stops construction before the
     * interactor exists.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get()
        val cartItemRepository = cartItemRepositoryProvider.get()
        val sharedPreferencesManager = sharedPreferencesManagerProvider.get()
        val userRepository = userRepositoryProvider.get()
        // The result is typed as Any, so the consumer must cast it to ProfInteractor.
        return ProfInteractor(repository, cartItemRepository, sharedPreferencesManager, userRepository)
    }
}
