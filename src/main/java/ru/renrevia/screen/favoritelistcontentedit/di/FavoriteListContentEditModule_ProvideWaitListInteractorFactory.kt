/*
 * Supplies a WaitListInteractor on each get() by resolving the WaitListRepository provider and
 * passing it to the module, which constructs a fresh interactor every time.
 */
package ru.renrevia.screen.favoritelistcontentedit.di

import javax.inject.Provider

import ru.renrevia.screen.waitlist.domain.WaitListInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class FavoriteListContentEditModule_ProvideWaitListInteractorFactory(
  private val module: FavoriteListContentEditModule,
  private val repositoryProvider: Provider<WaitListRepository>
) : Provider<WaitListInteractor> {

  override fun get(): WaitListInteractor {
    return module.provideWaitListInteractor(repositoryProvider.get())
  }
}
