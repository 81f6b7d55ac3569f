/*
 * Prepares web client settings for an article page: a coroutine combines the route URL with a user
 * agent and with cookies built from stored auth and device values, the session id and a timestamp,
 * then writes them into view state.
 */
package ru.renrevia.presentation.viewmodels.article

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import kotlin.time.Clock
import org.kodein.di.instance
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.di.Inject
import ru.renrevia.domain.article.ArticleScreenAction
import ru.renrevia.domain.article.ArticleScreenEvent
import ru.renrevia.domain.article.ArticleScreenViewState
import ru.renrevia.domain.config.WebClientConfigModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.SessionProvider
import ru.renrevia.ktor.userAgentInfo.UserAgent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state is built positionally from false, a fixed string and two nulls.
 */
internal class ArticleViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<ArticleScreenViewState, ArticleScreenAction, ArticleScreenEvent>(
    ArticleScreenViewState(false, "Pharmacy.example", null, null)
) {

    /**
     * Decoded from the navigation arguments; its url becomes the config URL.
     */
    private val route: Route.Article = savedStateHandle.toRoute()
    /**
     * Resolved from the Kodein container at construction; it supplies the auth_token and
     * session_uid values read below.
     */
    val dataStore = Inject.instance<IAppDataStore>()

    init {
        // This runs asynchronously, so webClientConfig keeps its initial value until this coroutine
        // reaches setState.
        viewModelScope.launch {
            // A missing token falls back to an empty string, so the authToken key is still present
            // in the cookie map.
            val authToken = dataStore.getValue(
                key = stringPreferencesKey("auth_token"),
                defaultValue = ""
            )
            val userAgent = UserAgent.buildUserAgent()
            // The same session id is sent both as id and as vt
            val sessionId = SessionProvider.getSessionId() ?: ""
            // The timestamp is taken when the coroutine runs, as epoch milliseconds in text form.
            val cookie = mapOf(
                "authToken" to authToken,
                "device-id.v4" to dataStore.getValue(stringPreferencesKey("session_uid"), ""),
                "device-ts.v4" to Clock.System.now().toEpochMilliseconds().toString(),
                "user-session-id.v4" to sessionId,
                "user-session-vt.v4" to sessionId,
            )
            // copy keeps every other view-state field and replaces only webClientConfig.
            setState {
                copy(
                    webClientConfig = WebClientConfigModel(
                        url = route.url,
                        userAgent = userAgent,
                        cookies = cookie
                    )
                )
            }
        }
    }
}
