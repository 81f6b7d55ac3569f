/*
 * Sends JSON requests to an analytics server whose base URL, session id, token and tst value are
 * re-read from shared preferences on each access. request picks a session id, builds the URL from
 * path and query pairs, sets method, headers and body on the lazily built shared client, and
 * decodes the reply inside execute into a ResultOf. postRequest and getRequest only fix the HTTP
 * method.
 */
package ru.renrevia.ktor

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.utils.buildConfig.IBuildConf
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

object AnalyticsHttpClient {
    private val isDebugBuild: IBuildConf = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()

    /**
     * Built on first use, then reused by every request.
     */
    val client: HttpClient by lazy {
        createClient()
    }

    /**
     * A getter, not a stored value, so a changed preference applies to the next request.
     */
    val BASE_URL_ANALYTICS
        get() = sharedPreferenceManager.getBaseAnalyticUrl()

    val xSessionId
        get() = sharedPreferenceManager.getSessionId()

    val authToken
        get() = sharedPreferenceManager.getToken()

    val tst
        get() = sharedPreferenceManager.getTst()





    suspend inline fun <reified Response> request(
        typeRequest: HttpMethod,
        path: String,
        bodyJson: Any?,
        vararg query: Pair<String, String>
    ): ResultOf<Response> {
        // The start-session path reads UserSessionId.sessionId directly; every other path goes
        // through getSessionId().
        val fixPath = if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        return execute {
            val data: Response =
                client.request(BASE_URL_ANALYTICS) {
                    url {
                        appendPathSegments(path)
                        // append adds values, so a repeated key produces repeated query
                        // parameters.
                        query.forEach { (key, value) -> parameters.append(key, value) }
                    }
                    method = typeRequest
                    headers {
                        requestHeaders(fixPath)
                    }
                    contentType(ContentType.Application.Json)
                    // A null body becomes EmptyContent.
                    setBody(bodyJson ?: EmptyContent)
                }.call.body()

            data
        }
    }

    /**
     * bodyJson follows a vararg, so callers must pass it by name.
     */
    suspend inline fun <reified T> postRequest(url: String, vararg query: Pair<String, String>, bodyJson: Any? = null): ResultOf<T> = request(
        HttpMethod.Post, url, bodyJson, *query
    )


    suspend inline fun <reified T> getRequest(url: String, vararg query: Pair<String, String>, bodyJson: Any? = null): ResultOf<T> = request(
        HttpMethod.Get, url, bodyJson, *query
    )
}
