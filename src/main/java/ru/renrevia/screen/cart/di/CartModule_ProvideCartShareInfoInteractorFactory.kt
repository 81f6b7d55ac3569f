/*
 * Provides a CartShareInfoInteractor by taking a CartShareInfoRepository from its provider and
 * passing it to the CartModule's provideCartShareInfoInteractor.
 */
package ru.renrevia.screen.cart.di

import javax.inject.Provider

import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository

class CartModule_ProvideCartShareInfoInteractorFactory(
    private val module: CartModule,
    private val repositoryProvider: Provider<CartShareInfoRepository>
) : Provider<CartShareInfoInteractor> {

  override fun get(): CartShareInfoInteractor {
    // Each call does a fresh get on the repository provider.
    return module.provideCartShareInfoInteractor(repositoryProvider.get())
  }
}
