/*
 * Provider that wraps a favorites repository in a new favorites interactor on every get() call,
 * returning it typed as Any.
 */
package ru.renrevia.screen.product.di

import javax.inject.Provider
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository

class ProductModule_ProvideFavoritesInteractorFactory(
    private val module: ProductModule,
    private val repositoryProvider: Provider<FavoritesRepository>
) : Provider<Any> {
    override fun get(): Any {
        val repository = repositoryProvider.get()
        return FavoritesInteractor(repository)
    }
}
