/*
 * Creates the action-list ProfInteractor from four collaborators, each pulled from its own
 * provider: the profile repository, the cart item repository, the shared-preference manager and
 * the user repository.
 */
package ru.renrevia.screen.action.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * The providers are taken by position, so wiring code must pass them in this order.
 */
class ActionListModule_ProvideProfInteractorFactory(
    private val module: ActionListModule,
    private val repositoryProvider: Provider<ProfRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<ProfInteractor> {

  /**
   * Every call resolves all four providers and returns a new interactor.
   */
  override fun get(): ProfInteractor {
    val repository = repositoryProvider.get()
    val cartItemRepository = cartItemRepositoryProvider.get()
    val sharedPreferencesManager = sharedPreferencesManagerProvider.get()
    val userRepository = userRepositoryProvider.get()
    return ProfInteractor(repository, cartItemRepository, sharedPreferencesManager, userRepository)
  }
}
