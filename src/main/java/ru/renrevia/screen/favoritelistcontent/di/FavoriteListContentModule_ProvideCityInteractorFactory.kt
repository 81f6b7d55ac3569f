package ru.renrevia.screen.favoritelistcontent.di

import cd.a_2
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.city.domain.CityRepository

/**
 * Every get() reads the repository and calls the module again, so the CityInteractor is not
 * shared.
 */
class FavoriteListContentModule_ProvideCityInteractorFactory(private val module: FavoriteListContentModule, private val repositoryProvider: a_2<CityRepository>) : a_2<CityInteractor> {
  override fun get(): CityInteractor {
    return module.provideCityInteractor(repositoryProvider.get())
  }
}
