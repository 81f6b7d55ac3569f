/*
 * Provides ProfInteractor by resolving the profile, cart, favorites, preference and user
 * dependencies from their providers on every get() call and passing them to the module's
 * provideProfInteractor.
 */
package ru.renrevia.screen.pharmacyorderrate.di

import javax.inject.Provider

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class PharmacyOrderRateModule_ProvideProfInteractorFactory(
    private val module: PharmacyOrderRateModule,
  private val repositoryProvider: Provider<ProfRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
  private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
  private val userRepositoryProvider: Provider<UserRepository>
) : Provider<ProfInteractor> {
  override fun get(): ProfInteractor {
    // The arguments are fetched in the order provideProfInteractor declares its parameters. That
    // method builds a new ProfInteractor on each call, and this class keeps no instance between
    // calls.
    return module.provideProfInteractor(repositoryProvider.get(),
        cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(),
        sharedPreferencesManagerProvider.get(),
        userRepositoryProvider.get())
  }
}
