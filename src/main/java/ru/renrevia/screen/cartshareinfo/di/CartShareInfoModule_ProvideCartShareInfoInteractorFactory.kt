/*
 * Passes the CartShareInfoRepository from its Provider to the module's
 * provideCartShareInfoInteractor, building a new interactor on every get call without caching.
 */
package ru.renrevia.screen.cartshareinfo.di

import javax.inject.Provider
import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository

class CartShareInfoModule_ProvideCartShareInfoInteractorFactory(
    private val module: CartShareInfoModule,
    private val repositoryProvider: Provider<CartShareInfoRepository>
) : Provider<CartShareInfoInteractor> {

    override fun get(): CartShareInfoInteractor {
        return module.provideCartShareInfoInteractor(repositoryProvider.get())
    }
}
