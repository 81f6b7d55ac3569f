/*
 * Defines the profile contract: plain members for widget state, city id, auto destination, login
 * status and the tech-or-release URL flag, plus suspend calls for preferences, balance, email,
 * user info, password, logout, deletion and full info, most returning ResultOf.
 */
package ru.renrevia.data.core.api.profile

import ru.renrevia.data.core.model.profile.ProfResponse
import ru.renrevia.feature.core.data.model.UserPreferencesResponse
import ru.renrevia.data.core.model.profile.body.ChangePasswordBody
import ru.renrevia.data.core.model.profile.body.UserEmailBody
import ru.renrevia.data.core.model.profile.body.UserInfoBody
import ru.renrevia.domain.core.models.WidgetModel
import ru.renrevia.ktor.ResultOf

interface ProfileApi {

    fun saveWidgetValues(model: WidgetModel?)
    fun getWidgetModel(): WidgetModel?

    val cityId : String?

    fun saveUserAutoDest(autoDestId: String)

    fun isUserLoggedIn(): Boolean

    fun getIsUrlTech(): Boolean

    fun setUrlTechOrRelease(isTech: Boolean)

    suspend fun getUserPreferences(): ResultOf<UserPreferencesResponse>

    /**
     * Returns a bare Int rather than a ResultOf, so callers get no error case from this call.
     */
    suspend fun getUserVitBalance(): Int

    suspend fun updateUserEmail(updateBody: UserEmailBody): ResultOf<Unit>

    suspend fun deleteUserEmail(): ResultOf<Unit>

    suspend fun updateUserInfo(updateBody: UserInfoBody): ResultOf<Unit>

    suspend fun changePassword(body: ChangePasswordBody): ResultOf<Unit>

    suspend fun logOut()

    suspend fun deleteUser(): ResultOf<Unit>

    /**
     * Callers that omit forPage get the false variant.
     */
    suspend fun getUserFullInfo(forPage: Boolean = false): ResultOf<ProfResponse>


}
