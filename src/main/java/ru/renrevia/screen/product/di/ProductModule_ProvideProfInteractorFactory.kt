/*
 * Provider that assembles a profile interactor from five dependency providers, including
 * favorites, returning a new instance typed as Any on each get().
 */
package ru.renrevia.screen.product.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class ProductModule_ProvideProfInteractorFactory(
    private val module: ProductModule,
    private val repositoryProvider: Provider<ProfRepository>,
    private val cartItemRepositoryProvider: Provider<CartItemRepository>,
    private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<Any> {

    /**
     * Four dependencies are fetched up front; the favorites provider is queried inline while the
     * argument list is evaluated left to right, so it is resolved last.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get()
        val cartItemRepository = cartItemRepositoryProvider.get()
        val sharedPreferencesManager = sharedPreferencesManagerProvider.get()
        val userRepository = userRepositoryProvider.get()
        // Favorites is passed as the third argument, between cart and preferences, using a
        // five-argument constructor, unlike the pharmacy-review factory.
        return ProfInteractor(repository, cartItemRepository, favoritesRepositoryProvider.get(), sharedPreferencesManager, userRepository)
    }
}
