/*
 * Implements UserRepository over three sources: the remote API client, the local profile DAO and
 * shared preferences. Preferences and the auto destination come from the API as Rx Singles, and
 * preferences are mapped to the domain model. The authorization check and the single-product alert
 * flag are read synchronously from local storage.
 */
package ru.renrevia.user.data.repository

import io.reactivex.Single
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.city.data.models.PutUserAutoDestRequest
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.user.data.converter.toDomain
import ru.renrevia.user.domain.model.UserPreferences
import ru.renrevia.user.domain.repository.UserRepository

class UserRepositoryImpl(
    private val apiClient: RenreviaRuApiClient,
    private val profileDAO: ProfileDAO,
    private val sharedPreferencesManager: ISharedPreferenceManager
) : UserRepository {

    override fun getUserPreferences(): Single<UserPreferences> {
        return apiClient.userClient.getUserPreferences().map {
            it.toDomain()
        }
    }

    override fun setUserAutoDest(id: String?): Single<CityResponse> {
        // A null id goes into the request unchanged.
        val body = PutUserAutoDestRequest(id)

        return apiClient.autoDestClient.setUserAutoDest(body)
    }

    override fun isUserAuthorized(): Boolean {
        // Authorization needs both a non-empty stored token and a saved profile row, so a token
        // without a profile counts as unauthorized.
        return !sharedPreferencesManager.getToken().isNullOrEmpty() && profileDAO.getProfileDb() != null
    }

    override fun stopShowSingleProductAlert() {
        sharedPreferencesManager.saveStopShowSingleProductAlert()
    }

    override fun isShowSingleProductAlert(): Boolean {
        return sharedPreferencesManager.isShowSingleProductAlert()
    }
}
