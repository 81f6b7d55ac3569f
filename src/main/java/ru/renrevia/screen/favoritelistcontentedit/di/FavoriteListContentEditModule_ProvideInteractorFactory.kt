/*
 * Supplies the FavoritesInteractor for the edit screen: each get() resolves the
 * FavoritesRepository provider and calls the module's provideInteractor with it.
 */
package ru.renrevia.screen.favoritelistcontentedit.di

import javax.inject.Provider

import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository

class FavoriteListContentEditModule_ProvideInteractorFactory(
  private val module: FavoriteListContentEditModule,
  private val favoritesRepositoryProvider: Provider<FavoritesRepository>
) : Provider<FavoritesInteractor> {

  override fun get(): FavoritesInteractor {
    return module.provideInteractor(favoritesRepositoryProvider.get())
  }
}
