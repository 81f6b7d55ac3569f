/*
 * Implements CityInteractor by passing every call straight to the injected CityRepository, adding
 * no caching, threading or error handling, so each returned Single is the repository's own.
 */
package ru.renrevia.city.domain

import io.reactivex.Single
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon

/**
 * Holds no state besides the repository, so its behaviour follows whatever CityRepository
 * implementation is injected.
 */
class CityInteractorImpl(private val cityRepository: CityRepository) : CityInteractor {

    override fun saveSelectedCity(city: City): Single<Unit> =
        cityRepository.saveSelectedCity(city)

    override fun putSavedCityToServer(): Single<Unit> =
        cityRepository.putSavedCityToServer()

    override fun getSelectedCity(): City? =
        cityRepository.getSelectedCity()

    override fun deleteCity() =
        cityRepository.deleteCity()

    override fun saveAutoDest(autoDest: AutoDestCommon?) =
        cityRepository.saveAutoDest(autoDest)

    override fun getSavedAutoDest(): AutoDestCommon? =
        cityRepository.getSavedAutoDest()

    override fun getCities(searchQuery: String?): Single<List<CityResponse>> =
        cityRepository.getCities(searchQuery)

    /**
     * The null defaults for these parameters come from CityInteractor, because an override may not
     * restate them.
     */
    override fun getCity(
        id: String?,
        url: String?,
        latitude: Double?,
        longitude: Double?
    ): Single<CityResponse> =
        cityRepository.getCity(id, url, latitude, longitude)
}
