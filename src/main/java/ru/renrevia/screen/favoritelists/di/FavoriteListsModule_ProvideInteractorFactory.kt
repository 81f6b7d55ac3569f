/*
 * Creates a FavoritesInteractor on demand from the favorites repository provider; each get call
 * reads the provider once and returns a new interactor.
 */
package ru.renrevia.screen.favoritelists.di

import javax.inject.Provider
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository

class FavoriteListsModule_ProvideInteractorFactory(
    private val module: FavoriteListsModule,
    private val favoritesRepositoryProvider: Provider<FavoritesRepository>
) : Provider<FavoritesInteractor> {

    override fun get(): FavoritesInteractor {
        return FavoritesInteractor(favoritesRepositoryProvider.get())
    }

}
