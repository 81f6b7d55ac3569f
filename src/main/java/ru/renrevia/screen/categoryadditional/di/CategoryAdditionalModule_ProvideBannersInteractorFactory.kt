/*
 * Builds a banners interactor whenever it is asked, handing the module the values read from its
 * preference manager and banners repository providers.
 */
package ru.renrevia.screen.categoryadditional.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.domain.repository.BannersRepository

class CategoryAdditionalModule_ProvideBannersInteractorFactory(
  private val module: CategoryAdditionalModule,
  private val prefsProvider: Provider<ISharedPreferenceManager>,
  private val bannersRepositoryProvider: Provider<BannersRepository>
) : Provider<Any> {
  override fun get(): Any {
    // Each get reads both providers again, and the result is typed only as Any.
    return module.provideBannersInteractor(prefsProvider.get(), bannersRepositoryProvider.get())
  }
}
