/*
 * Supplies a ProfInteractor on each get call. It resolves a profile repository, cart items,
 * favorites, shared preferences and a user repository from their providers and passes them to a
 * new ProfInteractor.
 */
package ru.renrevia.screen.sales.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

public class SalesAllProductsModule_ProvideProfInteractorFactory(
  private val module: SalesAllProductsModule,
  private val repositoryProvider: Provider<ProfRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
  private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
  private val userRepositoryProvider: Provider<UserRepository>,
) : Provider<ProfInteractor> {
  /**
   * Four dependencies are resolved into locals in order. Favorites is not among them and is
   * fetched later, while the argument list is being evaluated.
   */
  override fun `get`(): ProfInteractor {
    val repository = repositoryProvider.get()
    val cartItemRepository = cartItemRepositoryProvider.get()
    val sharedPreferencesManager = sharedPreferencesManagerProvider.get()
    val userRepository = userRepositoryProvider.get()
    // The arguments are positional, and favorites sits third, between cart items and preferences.
    return ProfInteractor(
      repository,
      cartItemRepository,
      favoritesRepositoryProvider.get(),
      sharedPreferencesManager,
      userRepository,
    )
  }
}
