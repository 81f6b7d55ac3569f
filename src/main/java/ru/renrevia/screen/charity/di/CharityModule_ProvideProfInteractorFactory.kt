/*
 * Supplies the charity module's profile interactor, reading the profile, cart item, preference and
 * user repositories from their providers and passing them in that order.
 */
package ru.renrevia.screen.charity.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class CharityModule_ProvideProfInteractorFactory(
  private val module: CharityModule,
  private val repositoryProvider: Provider<ProfRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
  private val userRepositoryProvider: Provider<UserRepository>
) : Provider<ProfInteractor> {
  override fun get(): ProfInteractor {
    // Every get reads all four providers and calls the module method again, so each call yields a
    // new interactor built by the module.
    return module.provideProfInteractor(repositoryProvider.get(),
            cartItemRepositoryProvider.get(), sharedPreferencesManagerProvider.get(),
            userRepositoryProvider.get())
  }
}
