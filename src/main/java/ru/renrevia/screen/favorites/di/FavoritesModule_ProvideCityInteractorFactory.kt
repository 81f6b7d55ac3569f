/*
 * Supplies a CityInteractor on demand by handing the repository provider's current value to the
 * module's provideCityInteractor.
 */
package ru.renrevia.screen.favorites.di

import javax.inject.Provider

import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.city.domain.CityInteractorImpl
import ru.renrevia.city.domain.CityRepository

class FavoritesModule_ProvideCityInteractorFactory(
  private val module: FavoritesModule,
  private val repositoryProvider: Provider<CityRepository>,
) : Provider<CityInteractor> {
  /**
   * Each call asks the module again, and nothing is cached here.
   */
  override fun get(): CityInteractor = module.provideCityInteractor(repositoryProvider.get())
}
