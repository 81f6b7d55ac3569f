/*
 * Builds a BannersInteractor for the action-list graph: each get() call resolves its providers and
 * returns a new BannersInteractorImpl backed by the shared-preference manager.
 */
package ru.renrevia.screen.action.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.domain.interactor.BannersInteractor
import ru.renrevia.screen.main.domain.interactor.BannersInteractorImpl
import ru.renrevia.screen.main.domain.repository.BannersRepository

class ActionListModule_ProvideBannersInteractorFactory(
    private val module: ActionListModule,
    private val prefsProvider: Provider<ISharedPreferenceManager>,
    private val bannersRepositoryProvider: Provider<BannersRepository>
) : Provider<BannersInteractor> {

  /**
   * Nothing is cached here, so every call yields a separate interactor instance.
   */
  override fun get(): BannersInteractor {
    val prefs = prefsProvider.get()
    val bannersRepository = bannersRepositoryProvider.get()
    return BannersInteractorImpl(prefs)
  }
}
