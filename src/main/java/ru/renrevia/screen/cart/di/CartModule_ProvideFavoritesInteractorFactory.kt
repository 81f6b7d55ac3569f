/*
 * Provides a FavoritesInteractor by passing a FavoritesRepository from its provider to the
 * CartModule's provideFavoritesInteractor.
 */
package ru.renrevia.screen.cart.di

import javax.inject.Provider

import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository

class CartModule_ProvideFavoritesInteractorFactory(
    private val module: CartModule,
    private val repositoryProvider: Provider<FavoritesRepository>
) : Provider<FavoritesInteractor> {

  override fun get(): FavoritesInteractor {
    // Every get repeats both the provider lookup and the module call.
    return module.provideFavoritesInteractor(repositoryProvider.get())
  }
}
