/*
 * Builds a CityInteractorImpl from the city repository provider, creating a new instance on every
 * get call and exposing the concrete implementation type.
 */
package ru.renrevia.screen.favoritelists.di

import javax.inject.Provider
import ru.renrevia.city.domain.CityInteractorImpl
import ru.renrevia.city.domain.CityRepository

class FavoriteListsModule_ProvideCityInteractorFactory(
    private val module: FavoriteListsModule,
    private val repositoryProvider: Provider<CityRepository>
) : Provider<CityInteractorImpl> {

    override fun get(): CityInteractorImpl {
        return CityInteractorImpl(repositoryProvider.get())
    }

}
