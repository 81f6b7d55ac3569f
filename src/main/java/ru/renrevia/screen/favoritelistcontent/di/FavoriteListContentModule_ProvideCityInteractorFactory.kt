/*
 * A Provider whose get() fetches a CityRepository and passes it to the module. The result is a new
 * CityInteractorImpl on each call.
 */
package ru.renrevia.screen.favoritelistcontent.di

import javax.inject.Provider
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.city.domain.CityRepository

class FavoriteListContentModule_ProvideCityInteractorFactory(private val module: FavoriteListContentModule, private val repositoryProvider: Provider<CityRepository>) : Provider<CityInteractor> {
  override fun get(): CityInteractor {
    return module.provideCityInteractor(repositoryProvider.get())
  }
}
