/*
 * Looks up cities through a repository and keeps the user's chosen city id in shared preferences.
 * A failed lookup result gives a default CityModel instead of an error.
 */
package ru.renrevia.tmp

import ru.renrevia.data.city.converter.toCityModel
import ru.renrevia.data.city.model.UserCityBody
import ru.renrevia.data.city.repository.CityRepository
import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.utils.managers.citymanager.ICityManager
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

@Deprecated(message = "This manager will delete after refactoring")
class CityManager(
    val sharedPreferenceManager: SharedPreferenceManager,
    private val resourceManager: MRString,
    private val cityRepository: CityRepository
) : ICityManager {

    override suspend fun loadCurrentUserCityInfo(): CityModel {
        val userCityId: String? = sharedPreferenceManager.getCityId()
        // A missing stored id is passed to the repository as null, not checked here.
        val result = cityRepository.getCity(userCityId)
        return result.getOrNull()?.toCityModel() ?: CityModel()
    }

    override suspend fun getCityInfo(cityId: String): CityModel {
        val result = cityRepository.getCity(cityId)
        return result.getOrNull()?.toCityModel() ?: CityModel()
    }

    override suspend fun putUserCity(cityId: String) {
        // The id is stored locally only after the server save succeeds. On failure the stored id
        // stays as it was, and the failure is not reported.
        cityRepository.saveUserCity(UserCityBody(cityId)).onSuccess {
            sharedPreferenceManager.saveCityId(cityId)
        }
    }

}
