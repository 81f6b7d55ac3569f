/*
 * Declares suspending calls to look up a city, read the current user's city and store it, plus
 * shared constants for city selection.
 */
package ru.renrevia.utils.managers.citymanager

import ru.renrevia.domain.core.models.CityModel

@Deprecated("This manager will delete after refactoring")
interface ICityManager {

    /**
     * Null lets implementations report that no city info is available.
     */
    suspend fun loadCurrentUserCityInfo(): CityModel?
    suspend fun getCityInfo(cityId: String): CityModel?
    suspend fun putUserCity(cityId: String)

    companion object {
        const val SELECT_CITY_REQUEST_KEY = "request_key"
        const val SELECT_CITY_BUNDLE_KEY = "bundle_key"
        const val DEFAULT_CITY_ID = "5e57803249af4c0001d64407"
    }

}
