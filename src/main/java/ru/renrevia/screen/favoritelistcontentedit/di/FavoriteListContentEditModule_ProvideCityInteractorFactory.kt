/*
 * Supplies a CityInteractor on each get() by resolving the CityRepository provider and delegating
 * to the module, which returns a CityInteractorImpl.
 */
package ru.renrevia.screen.favoritelistcontentedit.di

import javax.inject.Provider

import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.city.domain.CityRepository

class FavoriteListContentEditModule_ProvideCityInteractorFactory(
  private val module: FavoriteListContentEditModule,
  private val repositoryProvider: Provider<CityRepository>
) : Provider<CityInteractor> {

  override fun get(): CityInteractor {
    return module.provideCityInteractor(repositoryProvider.get())
  }
}
