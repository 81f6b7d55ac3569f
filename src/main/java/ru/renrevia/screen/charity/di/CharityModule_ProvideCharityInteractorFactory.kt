/*
 * Hands out a charity interactor by passing the repository from its provider to the module method.
 */
package ru.renrevia.screen.charity.di

import javax.inject.Provider
import ru.renrevia.screen.charity.domain.interactor.CharityInteractor
import ru.renrevia.screen.charity.domain.repository.CharityRepository

class CharityModule_ProvideCharityInteractorFactory(
  private val module: CharityModule,
  private val charityRepositoryProvider: Provider<CharityRepository>
) : Provider<CharityInteractor> {
  override fun get(): CharityInteractor {
    // Each get reads the provider and calls the module method again.
    return module.provideCharityInteractor(charityRepositoryProvider.get())
  }
}
