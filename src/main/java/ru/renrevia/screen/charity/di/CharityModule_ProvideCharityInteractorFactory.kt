package ru.renrevia.screen.charity.di

import javax.inject.Provider
import ru.renrevia.screen.charity.domain.repository.CharityRepository

class CharityModule_ProvideCharityInteractorFactory(
  private val module: CharityModule,
  private val charityRepositoryProvider: Provider<CharityRepository>
) : Provider<Any> {
  /**
   * The repository provider is read on each get() call before delegating to the module.
   */
  override fun get(): Any {
    return module.provideCharityInteractor(charityRepositoryProvider.get())
  }
}
