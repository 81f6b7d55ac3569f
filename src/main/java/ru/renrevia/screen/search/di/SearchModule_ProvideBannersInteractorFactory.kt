/*
 * Implements javax.inject.Provider by building a new BannersInteractorImpl on each get call from
 * the current preferences manager and banners repository, returned typed as Any.
 */
package ru.renrevia.screen.search.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.domain.interactor.BannersInteractorImpl
import ru.renrevia.screen.main.domain.repository.BannersRepository

class SearchModule_ProvideBannersInteractorFactory(
  private val module: SearchModule,
  private val prefsProvider: Provider<ISharedPreferenceManager>,
  private val bannersRepositoryProvider: Provider<BannersRepository>,
) : Provider<Any> {
  public override fun `get`(): Any =
      BannersInteractorImpl(prefsProvider.get(), bannersRepositoryProvider.get())
}
