package ru.renrevia.screen.charity.di

import cd.a_2
import ru.renrevia.screen.charity.domain.repository.CharityRepository

class CharityModule_ProvideCharityInteractorFactory(
  private val module: CharityModule,
  private val charityRepositoryProvider: a_2<CharityRepository>
) : a_2<Any> {
  /**
   * The repository provider is read on each get() call before delegating to the module.
   */
  override fun get(): Any {
    return module.provideCharityInteractor(charityRepositoryProvider.get())
  }
}
