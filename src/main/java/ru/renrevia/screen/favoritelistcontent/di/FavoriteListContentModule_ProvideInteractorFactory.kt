/*
 * A Provider whose get() fetches a FavoritesRepository and returns a new FavoritesInteractor from
 * the module on every call.
 */
package ru.renrevia.screen.favoritelistcontent.di

import javax.inject.Provider
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository

class FavoriteListContentModule_ProvideInteractorFactory(private val module: FavoriteListContentModule, private val favoritesRepositoryProvider: Provider<FavoritesRepository>) : Provider<FavoritesInteractor> {
  override fun get(): FavoritesInteractor {
    return module.provideInteractor(favoritesRepositoryProvider.get())
  }
}
