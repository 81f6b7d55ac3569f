/*
 * Serves city lookups by sending each network call to CityDataSource, while the current city id
 * comes from stored user preferences rather than the network. The interface overrides forward to
 * these methods unchanged and return their Result values as given.
 */
package ru.renrevia.data.city.repository

import ru.renrevia.data.city.api.CityDataSource
import ru.renrevia.data.city.model.UserCityBody
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.profile.data.datasource.UserPreferencesDataSource
import ru.renrevia.domain.city.ICityRepository

class CityRepository(
    private val cityDataSource: CityDataSource,
    private val localUserPreferencesDataSource: UserPreferencesDataSource
) : ICityRepository {

    suspend fun saveUserCity(body: UserCityBody) = cityDataSource.saveUserCity(body)

    /**
     * The arguments are swapped on the way through, since the data source takes the delivery flag
     * first.
     */
    suspend fun getCities(query: String, isDelivery: Boolean) =
        cityDataSource.getCities(isDelivery, query)

    /**
     * Yields null when preferences hold no city.
     */
    suspend fun getCurrentUserCityId(): String? = localUserPreferencesDataSource.getUserCity()?.id

    suspend fun getCity(
        city: String?,
        locationLatitude: Double? = null,
        locationLongitude: Double? = null
    ) = cityDataSource.getCity(city, locationLatitude, locationLongitude)

    // The older screens' names for the same calls: the stored city's id, a city by name or place,
    // the cities matching a query, and saving the user's city.
    override suspend fun getCityList(): String? = getCurrentUserCityId()

    override suspend fun findCity(query: String?, latitude: Double?, longitude: Double?): Result<CityResponse> = getCity(query, latitude, longitude)

    /**
     * autoSelect is passed on as getCities' isDelivery flag.
     */
    override suspend fun search(query: String, autoSelect: Boolean): Result<List<CityResponse>> = getCities(query, autoSelect)

    override suspend fun updateUserCity(body: UserCityBody): Result<CityResponse> = saveUserCity(body)
}
