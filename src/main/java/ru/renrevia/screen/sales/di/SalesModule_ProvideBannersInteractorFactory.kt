/*
 * Supplies a BannersInteractor for SalesModule by resolving a preference manager and a banners
 * repository from providers and wrapping them in a new BannersInteractorImpl on every get call.
 */
package ru.renrevia.screen.sales.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.domain.interactor.BannersInteractor
import ru.renrevia.screen.main.domain.interactor.BannersInteractorImpl
import ru.renrevia.screen.main.domain.repository.BannersRepository

class SalesModule_ProvideBannersInteractorFactory(
  private val module: SalesModule,
  private val prefsProvider: Provider<ISharedPreferenceManager>,
  private val bannersRepositoryProvider: Provider<BannersRepository>,
) : Provider<BannersInteractor> {
  override fun `get`(): BannersInteractor {
    val prefs = prefsProvider.get()
    val bannersRepository = bannersRepositoryProvider.get()
    // The positional order, preferences then repository, must match the constructor's.
    return BannersInteractorImpl(prefs, bannersRepository)
  }
}
