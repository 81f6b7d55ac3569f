/*
 * Suspending city data access. Most calls wrap their outcome in Result, but the current user city
 * id comes back as a nullable String.
 */
package ru.renrevia.feature.city.domain.repository

import ru.renrevia.feature.city.data.model.UserCityBody
import ru.renrevia.feature.core.data.model.CityResponse

interface ICityRepository {
    suspend fun getCities(isNearest: Boolean, query: String?): Result<List<CityResponse>>

    suspend fun getCurrentUserCityId(): String?

    suspend fun getCity(
        query: String? = null,
        cityId: String? = null,
        lat: Double? = null,
        lon: Double? = null
    ): Result<CityResponse>

    suspend fun saveUserCity(body: UserCityBody): Result<CityResponse>
}
