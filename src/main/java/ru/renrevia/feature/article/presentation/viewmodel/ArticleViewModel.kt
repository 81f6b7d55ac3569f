/*
 * Builds the web view setup for one article page. On creation the view model starts a coroutine
 * that reads the stored auth token and device id, builds a user agent, and takes the session id
 * and the current time. It packs these with the route URL into a config, then copies that config
 * into the state.
 */
package ru.renrevia.feature.article.presentation.viewmodel

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlin.time.Clock
import kotlinx.coroutines.launch
import ru.renrevia.feature.article.domain.model.ArticleScreenAction
import ru.renrevia.feature.article.domain.model.ArticleScreenEvent
import ru.renrevia.feature.article.domain.model.ArticleScreenViewState
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.model.WebClientConfigModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.SessionProvider
import ru.renrevia.ktor.userAgentInfo.UserAgent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ArticleViewModel(
    val route: Route.Article,
    private val dataStore: IAppDataStore
) : BaseSharedViewModel<ArticleScreenViewState, ArticleScreenAction, ArticleScreenEvent>(
    ArticleScreenViewState(
        isLoading = false,
        toolbarTitle = "Renrevia.ru",
        webClientConfig = null,
        alertError = null
    )
) {

    init {
        viewModelScope.launch {
            // An empty string is the fallback when no token is stored.
            val authToken = dataStore.getValue(stringPreferencesKey("auth_token"), "")
            val userAgent = UserAgent.buildUserAgent()
            // A null session id becomes an empty string, and the same value fills both session
            // entries below.
            val sessionId = SessionProvider.getSessionId() ?: ""
            // Epoch milliseconds as text, taken once per view model.
            val currentTimeMillis = Clock.System.now().toEpochMilliseconds().toString()

            val webViewConfig = WebClientConfigModel(route.url, userAgent, mapOf(
                "authToken" to authToken,
                "device-id.v4" to dataStore.getValue(stringPreferencesKey("session_uid"), ""),
                "device-ts.v4" to currentTimeMillis,
                "user-session-id.v4" to sessionId,
                "user-session-vt.v4" to sessionId
            ))
            // Copying keeps the loading flag, title and error as they are; only the config
            // changes.
            state.value = state.value.copy(
                webClientConfig = webViewConfig
            )
        }
    }

}
