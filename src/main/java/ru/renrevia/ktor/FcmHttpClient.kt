/*
 * Sends JSON HTTP requests to a notifier base URL taken from shared preferences, using one lazily
 * built Ktor client, and wraps each outcome in a ResultOf. The request method builds the call and
 * decodes the body into the caller's reified type. It turns each kind of thrown exception into a
 * failure message or an empty failure, and reports most of them to Analytics. postRequest and
 * putRequest only fix the HTTP method. The base URL is re-read from preferences on every request,
 * so a changed setting applies to the next call.
 */
package ru.renrevia.ktor

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.path
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.di.Inject
import ru.renrevia.utils.buildConfig.IBuildConf
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

object FcmHttpClient {
	private val isDebugBuild: IBuildConf = Inject.di.instance()

	/**
	 * Built on first use. expectSuccess = true makes non-2xx responses throw ResponseException
	 * subclasses, which the catch in request depends on. Full request/response logging is
	 * installed only in debug builds.
	 */
	val client: HttpClient by lazy {
		HttpClient(Android) {
			expectSuccess = true
			if (isDebugBuild.getDebug()) {
				install(Logging) {
					logger = Logger.DEFAULT
					level = LogLevel.ALL
				}
			}
			install(ContentNegotiation) {
				json()
			}
		}
	}

	private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()

	/**
	 * Custom getter with no backing field, so each access reads the preference again.
	 */
	val BASE_URL_NOTIFIER: String get() = sharedPreferenceManager.getBaseNotifierUrl()

	val tst: String get() = sharedPreferenceManager.getTst()

	/**
	 * Inline with a reified type so that body<Response>() can pick the deserializer at the call
	 * site. The when in the catch takes the first matching branch, so the specific response
	 * exceptions must stay above the general ResponseException branch.
	 */
	suspend inline fun <reified Response> request(
		typeRequest: HttpMethod,
		path: String,
		bodyJson: Any?,
		vararg query: Pair<String, String>,
	): ResultOf<Response> = try {
		val response = client.request {
			url(BASE_URL_NOTIFIER)
			url {
				// The base URL sets scheme and host, and path() then replaces its path segments
				// with the given path.
				path(path)
				query.forEach { parameters.append(it.first, it.second) }
				if (bodyJson != null) setBody(bodyJson)
			}
			headers {
				contentType(ContentType.Application.Json)
			}
			method = typeRequest
		}
		ResultOf.Success(response.body<Response>())
	} catch (e: Throwable) {
		val message = when (e) {
			is CancellationException -> throw e
			is AuthBanException -> LordeniaServices.resourceService.getMRString().errorEmpty
			is AuthResponseException -> {
				// A 401 for a user who is not logged in fails silently. Any other auth response
				// runs messageStr on the main dispatcher first, and both cases return FailureEmpty
				// without a message.
				if (e.response.status.value == HttpStatusCode.Unauthorized.value && !LordeniaServices.propertyDelegates.isUserLoggedIn()) return ResultOf.FailureEmpty
				withContext(Dispatchers.Main) { messageStr() }
				return ResultOf.FailureEmpty
			}

			is ClientRequestException -> {
				Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, mapOf("request" to e.response.request.url, "exception message" to e.message, "exception type" to (e.cause ?: "unknown"), "code" to e.response.status.value))
				getError(e.message)
			}

			is RedirectResponseException -> {
				Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, mapOf("request" to e.response.request.url, "exception message" to (e.message ?: "error message is null"), "exception type" to (e.cause ?: "unknown"), "code" to e.response.status.value))
				// The literal strings are used only when getError returns null.
				getError(e.message) ?: "error RedirectResponseException"
			}

			is ServerResponseException -> {
				Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, mapOf("request" to e.response.request.url, "exception message" to (e.message ?: "error message is null"), "exception type" to (e.cause ?: "unknown"), "code" to e.response.status.value))
				getError(e.message) ?: "error ServerResponseException"
			}

			is ResponseException -> {
				Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, mapOf("request" to e.response.request.url, "exception message" to (e.message ?: "error message is null"), "exception type" to (e.cause ?: "unknown"), "code" to e.response.status.value))
				e.message?.let { getError(it) } ?: "error ResponseException"
			}

			is NoTransformationFoundException -> LordeniaServices.resourceService.getMRString().errorEmpty
			else -> {
				Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, mapOf("exception message" to (e.message ?: "error message is null"), "exception type" to (e.cause ?: "unknown")))
				LordeniaServices.resourceService.getMRString().noInternetConnection
			}
		}
		ResultOf.Failure(message)
	}

	/**
	 * bodyJson follows the vararg, so callers must pass it by name. Otherwise the request is sent
	 * without a body.
	 */
	suspend inline fun <reified T> postRequest(
		url: String,
		vararg query: Pair<String, String>,
		bodyJson: Any? = null,
	): ResultOf<T> = request(HttpMethod.Post, url, bodyJson, *query)

	suspend inline fun <reified T> putRequest(
		url: String,
		vararg query: Pair<String, String>,
		bodyJson: Any? = null,
	): ResultOf<T> = request(HttpMethod.Put, url, bodyJson, *query)
}
