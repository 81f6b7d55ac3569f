/*
 * Builds the configuration a web client needs to open an article, from the navigation route and
 * stored login data, and publishes it through a state flow. onInit marks the model initialised and
 * then, inside a coroutine, reads the auth token, device uid and session id and packs them into a
 * cookie map with the route's URL and a user agent. Until that coroutine finishes, webClientConfig
 * stays null.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.di.Inject
import ru.renrevia.domain.config.WebClientConfigModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.SessionProvider
import ru.renrevia.ktor.userAgentInfo.UserAgent
import ru.renrevia.utils.PlatformConfiguration

@Deprecated("")
abstract class ArticleViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {
  val appDataStore: IAppDataStore = Inject.directDI.instance()
  private val configuration: PlatformConfiguration = Inject.directDI.instance()
  /**
   * Decoded from the saved navigation arguments; its url becomes the config's url.
   */
  val article: Route.Article = savedStateHandle.toRoute()
  /**
   * Observers must handle null, which lasts until onInit's coroutine writes the first config.
   */
  val webClientConfig = MutableStateFlow<WebClientConfigModel?>(null)
  val siteName = MutableStateFlow<String>("Store.example")
  val siteNameFlow: StateFlow<String> = siteName.asStateFlow()
  @OptIn(ExperimentalTime::class)
  override fun onInit() {
    // Set before the launch, so initState reads true while webClientConfig may still be null.
    initState.update { true }
    launchViewModelScope {
      // The session id is requested once and sent under both session headers.
      webClientConfig.update {
        // A missing key yields the given empty default, so the cookie is still sent, just with an
        // empty value.
        val authToken = appDataStore.getValue(
          stringPreferencesKey("auth_token"),
          ""
        )
        val sessionId = SessionProvider.getSessionId() ?: ""
        WebClientConfigModel(
          url = article.url,
          userAgent = UserAgent.buildUserAgent(),
          cookies = mapOf(
            "authToken" to authToken,
            "device-id.v4" to appDataStore.getValue(stringPreferencesKey("session_uid"), ""),
            "device-ts.v4" to Clock.System.now().toEpochMilliseconds().toString(),
            "user-session-id.v4" to sessionId,
            "user-session-vt.v4" to sessionId,
          ),
        )
      }
    }
  }
}
