/*
 * Provider that builds a FavoritesInteractor from a repository provider for the list creation
 * module.
 */
package ru.renrevia.screen.favoritelistcreate.di

import javax.inject.Provider

import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository

class FavoriteListCreateModule_ProvideInteractorFactory(
    private val module: FavoriteListCreateModule,
    private val favoritesRepositoryProvider: Provider<FavoritesRepository>
) : Provider<FavoritesInteractor> {
    /**
     * Each call fetches the repository at call time and returns a new interactor rather than a
     * cached one.
     */
    override fun get(): FavoritesInteractor {
        val favoritesRepository = favoritesRepositoryProvider.get()
        return FavoritesInteractor(favoritesRepository)
    }
}
