package ru.renrevia.screen.favoritelistcontent.di

import cd.a_2
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository

/**
 * Every get() calls the module again, so each call yields a new FavoritesInteractor.
 */
class FavoriteListContentModule_ProvideInteractorFactory(private val module: FavoriteListContentModule, private val favoritesRepositoryProvider: a_2<FavoritesRepository>) : a_2<FavoritesInteractor> {
  override fun get(): FavoritesInteractor {
    return module.provideInteractor(favoritesRepositoryProvider.get())
  }
}
