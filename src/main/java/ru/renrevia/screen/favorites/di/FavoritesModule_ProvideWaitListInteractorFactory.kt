/*
 * Supplies a WaitListInteractor by passing the WaitListRepository from its provider to the
 * module's provideWaitListInteractor.
 */
package ru.renrevia.screen.favorites.di

import javax.inject.Provider

import ru.renrevia.screen.waitlist.domain.WaitListInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class FavoritesModule_ProvideWaitListInteractorFactory(
  private val module: FavoritesModule,
  private val repositoryProvider: Provider<WaitListRepository>,
) : Provider<WaitListInteractor> {
  /**
   * Every get() call reads the provider and asks the module again.
   */
  override fun get(): WaitListInteractor = module.provideWaitListInteractor(repositoryProvider.get())
}
