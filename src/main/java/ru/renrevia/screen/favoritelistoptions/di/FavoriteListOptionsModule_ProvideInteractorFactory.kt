/*
 * Provider that, on each get, takes a repository from its provider and returns a new
 * FavoritesInteractor built by FavoriteListOptionsModule.provideInteractor.
 */
package ru.renrevia.screen.favoritelistoptions.di

import javax.inject.Provider

import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository

class FavoriteListOptionsModule_ProvideInteractorFactory(
    private val module: FavoriteListOptionsModule,
    private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
) : Provider<FavoritesInteractor> {

    override fun get(): FavoritesInteractor {
        return module.provideInteractor(favoritesRepositoryProvider.get())
    }
}
