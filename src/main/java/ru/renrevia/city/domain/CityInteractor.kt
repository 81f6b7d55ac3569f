/*
 * Declares the city operations callers use: saving, reading and deleting the selected city,
 * keeping an auto-dest value, and fetching cities, with the save, upload and fetch calls returning
 * RxJava Single.
 */
package ru.renrevia.city.domain

import io.reactivex.Single
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon

interface CityInteractor {

    fun saveSelectedCity(city: City): Single<Unit>

    fun putSavedCityToServer(): Single<Unit>

    fun getSelectedCity(): City?

    fun deleteCity()

    fun saveAutoDest(autoDest: AutoDestCommon?)

    fun getSavedAutoDest(): AutoDestCommon?

    fun getCities(searchQuery: String? = null): Single<List<CityResponse>>

    /**
     * Each key defaults to null, so callers pass only the keys they have.
     */
    fun getCity(
        id: String? = null,
        url: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ): Single<CityResponse>

}
