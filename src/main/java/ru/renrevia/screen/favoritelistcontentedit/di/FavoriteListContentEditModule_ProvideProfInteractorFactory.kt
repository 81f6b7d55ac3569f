/*
 * Supplies a ProfInteractor by resolving the profile, cart item, preferences and user repositories
 * and delegating to the module's provideProfInteractor.
 */
package ru.renrevia.screen.favoritelistcontentedit.di

import javax.inject.Provider

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class FavoriteListContentEditModule_ProvideProfInteractorFactory(
  private val module: FavoriteListContentEditModule,
  private val repositoryProvider: Provider<ProfRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
  private val userRepositoryProvider: Provider<UserRepository>
) : Provider<ProfInteractor> {

  override fun get(): ProfInteractor {
    // All four providers are read on every get(), and the module constructs a new ProfInteractor
    // per call unless the caller caches it.
    return module.provideProfInteractor(repositoryProvider.get(), cartItemRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), userRepositoryProvider.get())
  }
}
