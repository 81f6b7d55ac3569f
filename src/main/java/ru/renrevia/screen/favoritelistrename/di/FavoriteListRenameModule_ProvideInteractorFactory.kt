/*
 * Provider that, on each get, takes a repository from its provider and wraps it in a new
 * FavoritesInteractor without caching it.
 */
package ru.renrevia.screen.favoritelistrename.di

import javax.inject.Provider

import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository

class FavoriteListRenameModule_ProvideInteractorFactory(
    private val module: FavoriteListRenameModule,
    private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
) : Provider<FavoritesInteractor> {
    override fun get(): FavoritesInteractor {
        val repository = favoritesRepositoryProvider.get()
        return FavoritesInteractor(repository)
    }
}
