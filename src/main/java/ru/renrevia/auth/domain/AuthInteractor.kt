/*
 * Domain facade for the auth screen: the password and sign-in calls pass straight to
 * AuthRepository, while city data comes from the local CityDAO, which getUserPrefs fills from the
 * user's stored preferences.
 */
package ru.renrevia.auth.domain

import io.reactivex.Single
import ru.renrevia.auth.data.model.AuthAuthCodeResponse
import ru.renrevia.auth.data.model.AuthAuthResponse
import ru.renrevia.city.data.CityDAO
import ru.renrevia.city.data.converter.toDb
import ru.renrevia.city.data.models.CityRoom
import ru.renrevia.user.domain.repository.UserRepository

class AuthInteractor(private val authRepository: AuthRepository, private val userRepository: UserRepository, private val cityDAO: CityDAO) {
    fun sendPassword(phone: String) : Single<AuthAuthCodeResponse> {
        return authRepository.sendPassword(phone)
    }

    fun signIn(phone: String, password: String): Single<AuthAuthResponse> {
        return authRepository.signIn(phone, password)
    }

    fun getCities(): List<CityRoom> {
        return cityDAO.getCities()
    }

    fun getUserPrefs(): Single<Unit> {
        // The insert runs when the Single emits, and the result is Unit; with no selected city
        // nothing is written and it still succeeds.
        return userRepository.getUserPreferences().map {
            val selectedCity = it.selectedCity
            if (selectedCity != null) {
                cityDAO.insertCity(selectedCity.toDb())
            }
        }
    }
}
