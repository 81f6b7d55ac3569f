/*
 * Supplies a ProfInteractor through javax.inject.Provider, assembling it from five separate
 * providers: the profile, cart item, favorites and user repositories plus the shared preference
 * manager. Each get call asks every provider once and constructs a new interactor.
 */
package ru.renrevia.products.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class ProductsModule_ProvideProfInteractorFactory(
  private val module: ProductsModule,
  private val repositoryProvider: Provider<ProfRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
  private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
  private val userRepositoryProvider: Provider<UserRepository>
) : Provider<ProfInteractor> {
    public override fun `get`(): ProfInteractor {
        // The arguments are positional, so their order must stay in step with the ProfInteractor
        // constructor whenever either side changes.
        return ProfInteractor(
          repositoryProvider.`get`(),
          cartItemRepositoryProvider.`get`(),
          favoritesRepositoryProvider.`get`(),
          sharedPreferencesManagerProvider.`get`(),
          userRepositoryProvider.`get`()
        )
    }
}
