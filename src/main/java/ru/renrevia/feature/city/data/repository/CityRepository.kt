/*
 * Implements ICityRepository by passing city listing, single-city lookup and city saving straight
 * to CityDataSource, and by reading the current city id from UserPreferencesDataSource. No method
 * caches or transforms data, so Result failures come straight from the data source.
 */
package ru.renrevia.feature.city.data.repository

import ru.renrevia.feature.city.data.datasource.CityDataSource
import ru.renrevia.feature.city.data.model.UserCityBody
import ru.renrevia.feature.city.domain.repository.ICityRepository
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.domain.model.CityPreferencesModel
import ru.renrevia.feature.profile.data.datasource.UserPreferencesDataSource

class CityRepository(
    private val cityDataSource: CityDataSource,
    private val localUserPreferencesDataSource: UserPreferencesDataSource
) : ICityRepository {
    override suspend fun getCities(withEmpty: Boolean, searchQuery: String?): Result<List<CityResponse>> =
        cityDataSource.getCities(withEmpty, searchQuery)

    /**
     * Yields null when the preferences source returns no user city.
     */
    override suspend fun getCurrentUserCityId(): String? =
        localUserPreferencesDataSource.getUserCity()?.id

    override suspend fun getCity(
        id: String?, url: String?, latitude: Double?, longitude: Double?
    ): Result<CityResponse> = cityDataSource.getCity(id, url, latitude, longitude)

    /**
     * Writes only through cityDataSource; local preferences are not touched here.
     */
    override suspend fun saveUserCity(body: UserCityBody) = cityDataSource.saveUserCity(body)
}
