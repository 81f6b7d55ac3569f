/*
 * Declares the user profile contract: loading the profile, addresses, city and referral status,
 * editing user info, password, consents and notifications, and logging out or deleting the
 * account. Preferences and goods preferences are read and saved as plain models without Resource.
 * Many other calls return Resource<Nothing?>, which carries no payload. Three members do not
 * suspend: setPhone, getReferralInfo and getCityObservable, which returns a Flow.
 */
package ru.renrevia.domain.core

import kotlinx.coroutines.flow.Flow
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.data.core.model.profile.body.ChangePasswordBody
import ru.renrevia.data.core.model.profile.body.UserInfoBody
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel
import ru.renrevia.feature.editprofile.domain.model.ReferralInfo

interface IProfileRepository {

    fun setPhone(number: String)

    suspend fun getProfile(): Resource<ProfileResponse>

    suspend fun getUserGoodsPreferences(): UserGoodsPreferencesModel

    suspend fun loadUserPreferences(): UserPreferencesModel

    suspend fun saveUserPreferences(prefs: UserPreferencesModel)

    suspend fun saveUserGoodsPreferences(prefs: UserGoodsPreferencesModel)

    suspend fun verifyPhoneCode(code: String): Resource<Nothing?>

    suspend fun loadUserAddresses(): Resource<List<UserAddressResponse>>

    suspend fun setNotificationsEnabled(enabled: Boolean): Resource<Nothing?>

    /**
     * The current city comes back as a pair of strings, not as a CityResponse.
     */
    suspend fun getCurrentCity(): Resource<Pair<String, String>>

    /**
     * The Flow emits nullable CityResponse values, so collectors must handle null as well as a
     * city.
     */
    fun getCityObservable(): Flow<CityResponse?>

    suspend fun logout(): Resource<Nothing?>

    suspend fun updateUserInfo(userInfoBody: UserInfoBody): Resource<Nothing?>

    suspend fun changePassword(changePasswordBody: ChangePasswordBody): Resource<Nothing?>

    suspend fun updateMarketingConsent(consent: Boolean): Resource<Nothing?>

    fun getReferralInfo(): ReferralInfo

    suspend fun loadReferralStatus(): Resource<ReferralStatusResponse>

    suspend fun deleteAccount(): Resource<Nothing?>

    /**
     * saveUserCity takes a full CityResponse, while getCurrentCity returns only a string pair.
     */
    suspend fun saveUserCity(city: CityResponse)
}
