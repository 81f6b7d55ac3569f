/*
 * Adds session, authorization and tracking headers to each outgoing request, then hands the
 * request to the sender. Values come from SessionProvider and from data store keys that
 * KtorResponseObserver fills from earlier responses, so the token, TST and experiment headers
 * appear only after some response has supplied them.
 */
package ru.renrevia.ktor

import androidx.datastore.preferences.core.stringPreferencesKey
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.encodedPath
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.renrevia.feature.core.data.datasource.IAppDataStore

object MainInterceptor: KoinComponent {

    private val appDataStore: IAppDataStore = get()
    private val skipSessionPaths = listOf("/User/StartSession")

    @OptIn(ExperimentalUuidApi::class)
    suspend fun intercept(sender: Sender, request: HttpRequestBuilder): HttpClientCall {
        // For paths listed in skipSessionPaths, the current sessionId value is sent as it is and
        // may be null; every other path calls getSessionId.
        val sessionId = if(request.url.encodedPath in skipSessionPaths) SessionProvider.sessionId.value as String?
        else SessionProvider.getSessionId()

        request.header("user-session-id", sessionId)
        (SessionProvider.sessionCache.value as String?)?.let{ request.header("Utm-marks", it) }

        // A stored token adds a Bearer Authorization header, and otherwise X-SESSION-ID is sent
        // instead, so a request never carries both.
        val token = appDataStore.getValue(stringPreferencesKey("auth_token"), "")
        if (token.isNotEmpty()) {
            val bearerToken = "Bearer $token"
            request.header(HttpHeaders.Authorization, bearerToken)
        }  else {
            // Nothing here stores this value, and the random UUID is only the fallback passed to
            // getValue when session_uid is absent.
            val uid = appDataStore.getValue(stringPreferencesKey("session_uid"), Uuid.random().toString())
            request.header("X-SESSION-ID", uid)
        }
        // The stored TST and X-ACTUAL-EXP values are forwarded only when non-empty, under the
        // renamed headers X-DREG-TST and X-ACTIVE-EXP.
        val tst = appDataStore.getValue(stringPreferencesKey("TST_KEY"), "")
        if (tst.isNotEmpty()) {
            request.header("X-DREG-TST", tst)
        }

        val activeExpProfirls = appDataStore.getValue(
            stringPreferencesKey("X-ACTUAL-EXP"), "")

        if (activeExpProfirls.isNotEmpty()) {
            request.header("X-ACTIVE-EXP", activeExpProfirls)
        }

        return sender.execute(request)
    }
}
