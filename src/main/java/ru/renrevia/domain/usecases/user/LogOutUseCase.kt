/*
 * Signs the user out by clearing local session state. It deregisters this device's push token with
 * the notifier, then removes the stored auth token and three other per-user preference keys. It
 * deletes the saved user preferences, posts a bottom-menu update on the global event bus and
 * cancels the genderBirthdayBeggarService timer.
 */
package ru.renrevia.domain.usecases.user

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.data.fcm.api.NotifierDataSource
import ru.renrevia.feature.core.data.model.KtorDeleteUserTokenRequest
import ru.renrevia.feature.profile.data.datasource.UserPreferencesDataSource
import ru.renrevia.domain.push.IPushTokenProvider
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.services.IGenderBirthdayBeggarService

class LogOutUseCase(
    private val notifierDataSource: NotifierDataSource,
    private val pushTokenProvider: IPushTokenProvider,
    private val localPreferencesDatasource: UserPreferencesDataSource,
    private val dataStore: IAppDataStore,
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService
) : UseCase<Unit, Unit> {

    override suspend fun invoke(value: Unit) {
        clearUserData()
    }

    private suspend fun deletePushToken() {
        val token = pushTokenProvider.getToken()
        // A missing token is still sent, as an empty string, so the delete request is always made.
        notifierDataSource.deleteToken(KtorDeleteUserTokenRequest(token ?: ""))
    }

    private suspend fun clearUserData(){
        deletePushToken()
        dataStore.removeValue(stringPreferencesKey("auth_token"))
        dataStore.removeValue(booleanPreferencesKey("prefs_show_single_search_result_alert"))
        dataStore.removeValue(intPreferencesKey("prefs_auto_dest_rated_day"))
        dataStore.removeValue(intPreferencesKey("prefs_user_preferences_hash"))
        localPreferencesDatasource.deleteUserPreferences()
        // This is posted only after every stored value above has been removed.
        EventBus.send(GlobalEvent.UpdateBottomMenu)
        genderBirthdayBeggarService.cancelTimer()
    }
}
