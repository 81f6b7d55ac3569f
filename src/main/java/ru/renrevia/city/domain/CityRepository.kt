/*
 * Declares the storage and server contract that CityInteractorImpl forwards to, covering the
 * selected city, the auto-dest value and city lookups.
 */
package ru.renrevia.city.domain

import io.reactivex.Single
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon

interface CityRepository {

    fun saveSelectedCity(city: City): Single<Unit>

    fun putSavedCityToServer(): Single<Unit>

    fun getSelectedCity(): City?

    fun deleteCity()

    fun saveAutoDest(autoDest: AutoDestCommon?)

    fun getSavedAutoDest(): AutoDestCommon?

    fun getCities(searchQuery: String?): Single<List<CityResponse>>

    /**
     * Each key defaults to null here, but getCities above has no default query, so direct callers
     * must pass one, even null.
     */
    fun getCity(
        id: String? = null,
        url: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ): Single<CityResponse>

}
