/*
 * A Provider that builds a FavoritesInteractor on request, creating a new one on each get() from
 * whatever the repository provider returns.
 */
package ru.renrevia.screen.favoritelistadd.di

import javax.inject.Provider
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository

class FavoriteListAddModule_ProvideInteractorFactory(
    private val module: FavoriteListAddModule,
    private val favoritesRepositoryProvider: Provider<FavoritesRepository>,
) : Provider<FavoritesInteractor> {

    override fun get(): FavoritesInteractor = FavoritesInteractor(
        favoritesRepositoryProvider.get()
    )
}
