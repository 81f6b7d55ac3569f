/*
 * Supplies a ProfInteractor by reading four providers and passing their values to the module's
 * provideProfInteractor.
 */
package ru.renrevia.screen.favorites.di

import javax.inject.Provider

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class FavoritesModule_ProvideProfInteractorFactory(
  private val module: FavoritesModule,
  private val repositoryProvider: Provider<ProfRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
  private val userRepositoryProvider: Provider<UserRepository>,
) : Provider<ProfInteractor> {
  /**
   * Values are passed by position: profile repository, cart item repository, preference manager,
   * then user repository. Each provider is read once per get() call, and nothing is cached here.
   */
  override fun get(): ProfInteractor = module.provideProfInteractor(repositoryProvider.get(),
      cartItemRepositoryProvider.get(), sharedPreferencesManagerProvider.get(),
      userRepositoryProvider.get())
}
