package ru.renrevia.screen.cart.di

import cd.a_2

import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository

class CartModule_ProvideCartShareInfoInteractorFactory(
    private val module: CartModule,
    private val repositoryProvider: a_2<CartShareInfoRepository>
) : a_2<CartShareInfoInteractor> {

  override fun get(): CartShareInfoInteractor {
    // Each get() resolves a repository from its provider before asking the module for an
    // interactor.
    return module.provideCartShareInfoInteractor(repositoryProvider.get())
  }
}
