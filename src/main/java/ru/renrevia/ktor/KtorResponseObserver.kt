/*
 * Reads headers and the status code from each HTTP response and records what it finds. It saves
 * the auth token, the experiment value and a terminal token in the app data store, and
 * MainInterceptor reads those same keys back into later requests. It then sends global events on
 * EventBus based on the status code and a user-settings hash. Call obtainResponse as the entry
 * point: it saves headers before it checks the status, so processStatus reads any auth_token this
 * same response just delivered.
 */
package ru.renrevia.ktor

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.decodeJwt

object KtorResponseObserver: KoinComponent {

    private val appDataStore: IAppDataStore = get()
    private val profileRepository: IProfileRepository = get()

    suspend fun isUserCitySelected(): Boolean {
        return profileRepository.getLocalUserPreferences().selectedCity != null
    }

    suspend fun obtainResponse(response: HttpResponse
    ){
        val authToken = response.headers["X-Shadowuser"]

        if(authToken != null){
            appDataStore.saveValue(stringPreferencesKey("auth_token"), authToken)
        }

        val expProf = response.headers["X-ACTUAL-EXP"]
        if(expProf != null){
            appDataStore.saveValue(stringPreferencesKey("X-ACTUAL-EXP"), expProf)
        }


        val terminalToken = response.headers["tst"]
        if (terminalToken != null){
            // TST_KEY is written only while it is empty, so the first terminal token received
            // stays stored and later tst headers are ignored.
            val lastToken = appDataStore.getValue(stringPreferencesKey("TST_KEY"), "")
            if (lastToken.isEmpty()){
                appDataStore.saveValue(stringPreferencesKey("TST_KEY"), terminalToken)
            }
        }
        // This runs after the token save above, so an Unauthorized response carrying a new
        // X-Shadowuser token is judged by the role in that new token.
        processStatus(response.status)

        response.headers["x-user-settings-hash"]?.let {

            updateUserPreference(
                hash = it
            )
        }

    }

    // Gone is reported on its own; unauthorized statuses only matter once a city is selected
    suspend fun processStatus(code: HttpStatusCode) {
        if(code == HttpStatusCode.Gone){
                EventBus.send(GlobalEvent.GoneEvent)
                return
        }

        if (code != HttpStatusCode.Unauthorized && code != teapotStatus()) {
            return
        }

        if (!isUserCitySelected()) {
            return
        }

        val token = appDataStore.getValue(stringPreferencesKey("auth_token"), "")
        val jwtToken = token.decodeJwt()
        // If decoding yields null or a token without a role, this is treated the same as
        // Role.User, so all three cases send UnauthorizedEvent.
        if (jwtToken?.role == null
            || jwtToken.role == Role.User
        ) {
            EventBus.send(GlobalEvent.UnauthorizedEvent)}
    }

    suspend fun updateUserPreference(
        hash: String?
    ) {
        // A missing or non-numeric hash becomes 0. Because the stored default is -1, the first
        // call always differs and sends the event. For example, with -1 stored, the header "42"
        // saves 42 and sends the event; a later "42" with a city selected sends nothing.
        val hash = hash?.toIntOrNull() ?: 0
        val lastHash = appDataStore.getValue(intPreferencesKey("prefs_user_preferences_hash"), -1)
        // The new hash is saved whether or not the event fires, so the next response compares
        // against this one.
        appDataStore.saveValue(intPreferencesKey("prefs_user_preferences_hash"), hash)
        val profileModel = profileRepository.getLocalUserPreferences()
        if(lastHash != hash || profileModel.selectedCity == null) {
            EventBus.send(GlobalEvent.UpdateUserPreferenceEvent)
        }
    }

}
