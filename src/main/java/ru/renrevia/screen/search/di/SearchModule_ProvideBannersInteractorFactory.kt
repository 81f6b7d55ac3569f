package ru.renrevia.screen.search.di

import cd.a_2
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.domain.interactor.BannersInteractorImpl
import ru.renrevia.screen.main.domain.repository.BannersRepository

class SearchModule_ProvideBannersInteractorFactory(
  private val module: SearchModule,
  private val prefsProvider: a_2<ISharedPreferenceManager>,
  private val bannersRepositoryProvider: a_2<BannersRepository>,
) : a_2<Any> {
  /**
   * Each get() builds a new interactor and reads both providers at that moment, not at
   * construction.
   */
  public override fun `get`(): Any =
      BannersInteractorImpl(prefsProvider.get(), bannersRepositoryProvider.get())
}
