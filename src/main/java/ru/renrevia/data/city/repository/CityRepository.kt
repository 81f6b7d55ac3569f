package ru.renrevia.data.city.repository

import ru.renrevia.data.city.api.CityDataSource
import ru.renrevia.data.city.model.UserCityBody
import ru.renrevia.data.profile.UserPreferencesDataSource
import ru.renrevia.domain.city.ICityRepository

class CityRepository(
    private val cityDataSource: CityDataSource,
    private val localUserPreferencesDataSource: UserPreferencesDataSource
) : ICityRepository {

    override suspend fun saveUserCity(body: UserCityBody) = cityDataSource.saveUserCity(body)

    /**
     * The data source takes isDelivery first and query second, the reverse of this method's order.
     */
    override suspend fun getCities(query: String, isDelivery: Boolean) =
        cityDataSource.getCities(isDelivery, query)

    /**
     * Reads the locally stored city, not the server's; null when none is stored.
     */
    override suspend fun getCurrentUserCityId(): String? = localUserPreferencesDataSource.getUserCity()?.id

    override suspend fun getCity(
        city: String,
        locationLatitude: Double?,
        locationLongitude: Double?
    ) = cityDataSource.getCity(city, locationLatitude, locationLongitude)

}
