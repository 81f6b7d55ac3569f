package ru.renrevia.screen.categoryadditional.di

import cd.a_2
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.domain.repository.BannersRepository

/**
 * Builds the banners interactor from the preferences manager and banners repository supplied by
 * the two providers.
 */
class CategoryAdditionalModule_ProvideBannersInteractorFactory(
  private val module: CategoryAdditionalModule,
  private val prefsProvider: a_2<ISharedPreferenceManager>,
  private val bannersRepositoryProvider: a_2<BannersRepository>
) : a_2<Any> {
  override fun get(): Any {
    // Both providers are read again on every get() call before delegating to the module.
    return module.provideBannersInteractor(prefsProvider.get(), bannersRepositoryProvider.get())
  }
}
