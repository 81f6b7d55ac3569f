package ru.renrevia.screen.favoritelistoptions.di

import cd.a_2

import ru.renrevia.screen.favorites.domain.FavoritesRepository

class FavoriteListOptionsModule_ProvideInteractorFactory(
    private val module: FavoriteListOptionsModule,
    private val favoritesRepositoryProvider: a_2<FavoritesRepository>,
) : a_2<Any> {

    /**
     * Each call builds a new FavoritesInteractor.
     */
    override fun get(): Any {
        return module.provideInteractor(favoritesRepositoryProvider.get())
    }
}
