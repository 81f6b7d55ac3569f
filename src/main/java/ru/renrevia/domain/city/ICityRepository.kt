package ru.renrevia.domain.city

import ru.renrevia.data.city.model.UserCityBody

/**
 * Every method returns Any?, so callers must check the result's type themselves.
 */
interface ICityRepository {
    suspend fun getCityList(): Any?
    suspend fun findCity(query: String? = null, latitude: Double?=null, longitude: Double?=null): Any?
    suspend fun search(query: String, autoSelect: Boolean): Any?
    suspend fun updateUserCity(body: UserCityBody): Any?
}
