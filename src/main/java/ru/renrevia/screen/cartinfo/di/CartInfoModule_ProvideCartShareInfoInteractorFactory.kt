/*
 * Provider that turns the injected CartShareInfoRepository provider into a
 * CartShareInfoInteractor.
 */
package ru.renrevia.screen.cartinfo.di

import javax.inject.Provider

import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository

class CartInfoModule_ProvideCartShareInfoInteractorFactory(
        private val module: CartInfoModule,
        private val repositoryProvider: Provider<CartShareInfoRepository>,
) : Provider<CartShareInfoInteractor> {

    /**
     * Each call creates a distinct interactor over whatever repository the provider currently
     * returns.
     */
    override fun get(): CartShareInfoInteractor {
        return CartShareInfoInteractor(repositoryProvider.get())
    }
}
