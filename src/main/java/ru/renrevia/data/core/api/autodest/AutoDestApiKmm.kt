/*
 * Wraps AutoDest and User endpoints so each one is a single suspend call. Each call passes a path,
 * an HTTP method, and either query pairs or a body to MainHttpClient.request, which decodes the
 * reply into the declared type. The result is wrapped in ResultOf.Success. When anything is
 * thrown, all eight methods run the same when-chain: it picks a user-facing message by exception
 * type, reports most cases to Analytics under ERROR_DROPBYAPP, and builds a ResultOf failure. The
 * class holds no state of its own. It reads the shared MainHttpClient, the LordeniaServices
 * resource strings and the login flag, and its methods can be called in any order.
 */
package ru.renrevia.data.core.api.autodest

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.AutoDestNeedReviewResponse
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.PharmacyInfoResponse
import ru.renrevia.data.core.model.ServiceOperationResultResponse
import ru.renrevia.data.core.model.SharedPagedResponse
import ru.renrevia.data.core.model.UserAutoDestRequest
import ru.renrevia.data.core.model.autodest.KtorAutoDestCoords
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.getError
import ru.renrevia.ktor.messageStr
import ru.renrevia.utils.services.LordeniaServices

/**
 * Ktor-backed AutoDestApi. Every call returns Success with the decoded body, or maps the Throwable
 * to a ResultOf failure. The catch blocks rethrow e only when it is a CancellationException.
 */
class AutoDestApiKmm : AutoDestApi {

	/**
	 * Sends GET /AutoDest/ById with autoDestId as a query value. The value goes through Kotlin's
	 * nullable toString, so a null id reaches MainHttpClient as the four-letter text "null" rather
	 * than being left out.
	 */
	override suspend fun getAutoDestById(autoDestId: String?): ResultOf<PharmacyInfoResponse?> {
		// Only the request and its decoding are inside try, so a failure in either one, including
		// a body that cannot be decoded, lands in the single catch below.
		try {
			val response = MainHttpClient.request<PharmacyInfoResponse?>(
				"/AutoDest/ById",
				HttpMethod.Get,
				"autoDestId" to autoDestId.toString(),
			)
			// The type argument is nullable, so a decoded null body is still wrapped as
			// Success(null) instead of being treated as a failure.
			return ResultOf.Success(response)
		} catch (e: Throwable) {
			// Coroutine cancellation travels as CancellationException. Catching Throwable would
			// otherwise swallow it and turn cancellation into an ordinary failure, so it is
			// rethrown before any Analytics call or message lookup runs.
			if (e is CancellationException) throw e
			// Declared without a value and assigned exactly once after the when-chain. It only
			// decides which failure shape is built from the message.
			var isHandled: Boolean
			// when takes the first branch that matches. In Ktor, ClientRequestException (4xx),
			// RedirectResponseException (3xx) and ServerResponseException (5xx) all extend
			// ResponseException. The generic ResponseException branch must therefore stay below
			// those three, or it would capture them first.
			val message = when (e) {
				is AuthBanException -> {
					// A ban maps to the errorEmpty resource string and sends no Analytics report.
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				is AuthResponseException -> {
					// A 401 while isUserLoggedIn is false returns FailureEmpty immediately, before
					// messageStr is called. Every other AuthResponseException reaches the
					// FailureEmpty return after this if-else, so no auth failure from this branch
					// carries a message.
					if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
						return ResultOf.FailureEmpty
					} else withContext(Dispatchers.Main) {
						// withContext suspends until messageStr has finished on Dispatchers.Main,
						// and only then does the branch continue to its return.
						e.messageStr()
					}
					return ResultOf.FailureEmpty
				}

				is ClientRequestException -> {
					// For a 4xx reply the report carries the request URL, the raw message, the
					// status number (for example 404), and e.cause under the key "exception type".
					// When there is no cause, that key holds the text "unknown"; the class of e is
					// not recorded.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to e.message,
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					// The message shown to the user is whatever getError derives from the
					// exception text.
					getError(e.message)
				}

				is RedirectResponseException -> {
					// A 3xx reply is reported with the same four fields. A null message is
					// replaced by the text "error message is null" so the map entry still has a
					// readable value.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					// When getError returns null for this text, the fixed label "error
					// RedirectResponseException" is used instead.
					getError(e.message)
						?: "error RedirectResponseException"
				}

				is ServerResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					// When getError returns null, the fixed label "error ServerResponseException"
					// takes its place.
					getError(e.message)
						?: "error ServerResponseException"
				}

				is ResponseException -> {
					// Reached only by a ResponseException subtype that none of the three branches
					// above matched. It reports the same URL, message, cause and status fields.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					// Two paths give the same label. A null message skips getError completely, and
					// a non-null message that getError maps to null falls back to "error
					// ResponseException" as well.
					e.message?.let {
						getError(it)
							?: "error ResponseException"
					} ?: "error ResponseException"
				}

				is NoTransformationFoundException -> {
					// Ktor raises this when the response body cannot be converted to the requested
					// type. It maps to errorEmpty and is not reported.
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				else -> {
					// Catches every throwable that none of the branches above matched. A plain
					// Throwable has no response, so the report holds only the message and the
					// cause, with no URL or status code.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown")
						)
					)
					// Whatever the real cause, any unmatched throwable is shown to the user as the
					// noInternetConnection resource string.
					LordeniaServices.resourceService.getMRString().noInternetConnection
				}

			}
			// In this method the flag is true, so the result is a FailureException holding the
			// message and e cast with as?. An Error, which is not an Exception, is passed on as
			// null.
			isHandled = true
			return if (isHandled) {
				ResultOf.FailureException(message, e as? Exception)
			} else {
				ResultOf.Failure(message)
			}
		}
	}

	/**
	 * Sends PUT /AutoDest/UserAutoDest with the request object as the JSON body and decodes a
	 * CityResponse. A null bodyRequest is handed to MainHttpClient without change.
	 */
	override suspend fun putUserAutoDest(bodyRequest: UserAutoDestRequest?): ResultOf<CityResponse?> {
		try {
			// Unlike the GET methods, this call sends no query pairs; everything it needs travels
			// in the body argument.
			val response = MainHttpClient.request<CityResponse?>(
				"/AutoDest/UserAutoDest",
				HttpMethod.Put,
				body = bodyRequest
			)
			return ResultOf.Success(response)
		} catch (e: Throwable) {
			// Rethrown before the when-chain, so a cancelled PUT is neither reported to Analytics
			// nor turned into a Failure.
			if (e is CancellationException) throw e
			var isHandled: Boolean
			// Matches the chain in getAutoDestById branch for branch. Only the flag value set
			// after it differs, so a change to one branch must be made in all eight methods.
			val message = when (e) {
				is AuthBanException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				is AuthResponseException -> {
					// The logged-out 401 and every other AuthResponseException both end in
					// FailureEmpty, so callers of this method get no message for auth failures.
					if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
						return ResultOf.FailureEmpty
					} else withContext(Dispatchers.Main) {
						e.messageStr()
					}
					return ResultOf.FailureEmpty
				}

				is ClientRequestException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to e.message,
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
				}

				is RedirectResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error RedirectResponseException"
				}

				is ServerResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error ServerResponseException"
				}

				is ResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					e.message?.let {
						getError(it)
							?: "error ResponseException"
					} ?: "error ResponseException"
				}

				is NoTransformationFoundException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				else -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown")
						)
					)
					LordeniaServices.resourceService.getMRString().noInternetConnection
				}

			}
			// The flag is false here, so this method returns a plain Failure holding only the
			// message and drops the exception object, unlike getAutoDestById.
			isHandled = false
			return if (isHandled) {
				ResultOf.FailureException(message, e as? Exception)
			} else {
				ResultOf.Failure(message)
			}
		}
	}

	/**
	 * Sends GET /AutoDest/Reviews with four query values, each converted with toString. For
	 * example, page = 2 and pageSize = null are sent as "2" and "null".
	 */
	override suspend fun getAutoDestReviews(
		id: String?,
		page: Int?,
		pageSize: Int?,
		reviewType: String?
	): ResultOf<SharedPagedResponse?> {
		try {
			val response = MainHttpClient.request<SharedPagedResponse?>(
				"/AutoDest/Reviews",
				HttpMethod.Get,
				"id" to id.toString(), "page" to page.toString(), "pageSize" to pageSize.toString(), "reviewType" to reviewType.toString(),
			)
			// The paged wrapper is passed back inside Success exactly as decoded.
			return ResultOf.Success(response)
		} catch (e: Throwable) {
			// As in the other methods, cancellation must skip the when-chain so that stopping a
			// page load does not produce an Analytics event.
			if (e is CancellationException) throw e
			var isHandled: Boolean
			val message = when (e) {
				is AuthBanException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				is AuthResponseException -> {
					// The 401 check reads the shared login flag when the error occurs, so the same
					// reply can pass through either the early return or the later FailureEmpty
					// return, depending on login state at that moment.
					if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
						return ResultOf.FailureEmpty
					} else withContext(Dispatchers.Main) {
						e.messageStr()
					}
					return ResultOf.FailureEmpty
				}

				is ClientRequestException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to e.message,
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
				}

				is RedirectResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error RedirectResponseException"
				}

				is ServerResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error ServerResponseException"
				}

				is ResponseException -> {
					// Covers ResponseException subtypes that none of the three Ktor branches above
					// matched, and reports the same fields they do.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					e.message?.let {
						getError(it)
							?: "error ResponseException"
					} ?: "error ResponseException"
				}

				is NoTransformationFoundException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				else -> {
					// Errors that carry no HTTP response, such as a failed decode inside a subtype
					// that is not matched above, are reported here without a URL.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown")
						)
					)
					LordeniaServices.resourceService.getMRString().noInternetConnection
				}

			}
			// With the flag false, a failed reviews request yields Failure(message) and no
			// exception object.
			isHandled = false
			return if (isHandled) {
				ResultOf.FailureException(message, e as? Exception)
			} else {
				ResultOf.Failure(message)
			}
		}
	}

	/**
	 * Sends GET /AutoDest/History filtered by cashless. Boolean.toString sends "true" or "false",
	 * and a null flag sends "null".
	 */
	override suspend fun getAutoDestHistory(cashless: Boolean?): ResultOf<List<PharmacyInfoResponse>?> {
		try {
			val response = MainHttpClient.request<List<PharmacyInfoResponse>?>(
				"/AutoDest/History",
				HttpMethod.Get,
				"cashless" to cashless.toString(),
			)
			// A decoded null list becomes Success(null), which callers can tell apart from
			// Success(emptyList()).
			return ResultOf.Success(response)
		} catch (e: Throwable) {
			// Rethrows cancellation so that a cancelled history load leaves the caller's coroutine
			// scope to finish cancelling.
			if (e is CancellationException) throw e
			var isHandled: Boolean
			val message = when (e) {
				is AuthBanException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				is AuthResponseException -> {
					if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
						return ResultOf.FailureEmpty
					} else withContext(Dispatchers.Main) {
						e.messageStr()
					}
					return ResultOf.FailureEmpty
				}

				is ClientRequestException -> {
					// The ClientRequestException report passes e.message straight into the map
					// with no "error message is null" substitute, so the value may be null.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to e.message,
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
				}

				is RedirectResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error RedirectResponseException"
				}

				is ServerResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error ServerResponseException"
				}

				is ResponseException -> {
					// Keeps the same report keys as the three specific branches so that events can
					// be compared across status classes.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					e.message?.let {
						getError(it)
							?: "error ResponseException"
					} ?: "error ResponseException"
				}

				is NoTransformationFoundException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				else -> {
					// The report has only two fields here because a general Throwable exposes no
					// request or status.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown")
						)
					)
					LordeniaServices.resourceService.getMRString().noInternetConnection
				}

			}
			// Flag false: a history failure returns Failure(message) rather than FailureException.
			isHandled = false
			return if (isHandled) {
				ResultOf.FailureException(message, e as? Exception)
			} else {
				ResultOf.Failure(message)
			}
		}
	}

	/**
	 * Sends POST /User/IncAutoDestReviewReject. autoDestId is passed as a String? without
	 * toString, so how a null id is encoded depends on MainHttpClient.request rather than on this
	 * method.
	 */
	override suspend fun postAutoDestReviewReject(autoDestId: String?): ResultOf<ServiceOperationResultResponse?> {
		try {
			val response = MainHttpClient.request<ServiceOperationResultResponse?>(
				"/User/IncAutoDestReviewReject",
				HttpMethod.Post,
				"autoDestId" to autoDestId,
			)
			// The operation-result object is returned as decoded. Whether it reports success in
			// its own fields is not checked here.
			return ResultOf.Success(response)
		} catch (e: Throwable) {
			// A cancelled POST is rethrown before mapping, so no reject failure is reported for
			// it.
			if (e is CancellationException) throw e
			var isHandled: Boolean
			val message = when (e) {
				is AuthBanException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				is AuthResponseException -> {
					if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
						return ResultOf.FailureEmpty
					} else withContext(Dispatchers.Main) {
						e.messageStr()
					}
					return ResultOf.FailureEmpty
				}

				is ClientRequestException -> {
					// A 4xx reply to the POST is reported with its URL and status, for example 400
					// or 403, before the message lookup.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to e.message,
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
				}

				is RedirectResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error RedirectResponseException"
				}

				is ServerResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error ServerResponseException"
				}

				is ResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					e.message?.let {
						getError(it)
							?: "error ResponseException"
					} ?: "error ResponseException"
				}

				is NoTransformationFoundException -> {
					// A reply body that cannot be decoded as ServiceOperationResultResponse ends
					// here with errorEmpty.
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				else -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown")
						)
					)
					LordeniaServices.resourceService.getMRString().noInternetConnection
				}

			}
			// Flag false: this method returns Failure(message).
			isHandled = false
			return if (isHandled) {
				ResultOf.FailureException(message, e as? Exception)
			} else {
				ResultOf.Failure(message)
			}
		}
	}

	/**
	 * Sends GET /User/AutoDestAwaitingReview with no query values and decodes a possibly null
	 * AutoDestNeedReviewResponse.
	 */
	override suspend fun getAutoDestAwaitingReview(): ResultOf<AutoDestNeedReviewResponse?> {
		try {
			val response = MainHttpClient.request<AutoDestNeedReviewResponse?>(
				"/User/AutoDestAwaitingReview",
				HttpMethod.Get,
			)
			// Success may hold null when the body decodes to null, because the type argument is
			// nullable.
			return ResultOf.Success(response)
		} catch (e: Throwable) {
			// Cancellation passes straight through, so stopping this lookup never shows a
			// no-connection message.
			if (e is CancellationException) throw e
			var isHandled: Boolean
			val message = when (e) {
				is AuthBanException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				is AuthResponseException -> {
					// With no user logged in, a 401 on this endpoint returns FailureEmpty before
					// messageStr is called.
					if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
						return ResultOf.FailureEmpty
					} else withContext(Dispatchers.Main) {
						e.messageStr()
					}
					return ResultOf.FailureEmpty
				}

				is ClientRequestException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to e.message,
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
				}

				is RedirectResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error RedirectResponseException"
				}

				is ServerResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error ServerResponseException"
				}

				is ResponseException -> {
					// Same generic fallback as the other methods: a null message or an unmapped
					// message both produce "error ResponseException".
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					e.message?.let {
						getError(it)
							?: "error ResponseException"
					} ?: "error ResponseException"
				}

				is NoTransformationFoundException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				else -> {
					// Anything not matched above is reported with only its message and cause, and
					// the user sees the noInternetConnection string.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown")
						)
					)
					LordeniaServices.resourceService.getMRString().noInternetConnection
				}

			}
			// Flag false: the awaiting-review lookup returns Failure(message) on error.
			isHandled = false
			return if (isHandled) {
				ResultOf.FailureException(message, e as? Exception)
			} else {
				ResultOf.Failure(message)
			}
		}
	}

	/**
	 * Sends GET /AutoDest/FullInfo. autoDestId is non-null in this signature, so it is sent as
	 * given and can never become the text "null".
	 */
	override suspend fun getPharmacyFullInfo(autoDestId: String): ResultOf<PharmacyInfoResponse?> {
		try {
			val response = MainHttpClient.request<PharmacyInfoResponse?>(
				"/AutoDest/FullInfo",
				HttpMethod.Get,
				"autoDestId" to autoDestId,
			)
			// Returns the same PharmacyInfoResponse type as getAutoDestById, but on error this
			// method gives a plain Failure because its flag is false.
			return ResultOf.Success(response)
		} catch (e: Throwable) {
			// Rethrows cancellation ahead of the when-chain for the same reason as in every other
			// method here.
			if (e is CancellationException) throw e
			var isHandled: Boolean
			val message = when (e) {
				is AuthBanException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				is AuthResponseException -> {
					if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
						return ResultOf.FailureEmpty
					} else withContext(Dispatchers.Main) {
						e.messageStr()
					}
					return ResultOf.FailureEmpty
				}

				is ClientRequestException -> {
					// The report key "exception type" holds e.cause or "unknown", not the name of
					// the exception class.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to e.message,
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
				}

				is RedirectResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error RedirectResponseException"
				}

				is ServerResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error ServerResponseException"
				}

				is ResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					e.message?.let {
						getError(it)
							?: "error ResponseException"
					} ?: "error ResponseException"
				}

				is NoTransformationFoundException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				else -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown")
						)
					)
					LordeniaServices.resourceService.getMRString().noInternetConnection
				}

			}
			// Flag false: full-info errors come back as Failure(message).
			isHandled = false
			return if (isHandled) {
				ResultOf.FailureException(message, e as? Exception)
			} else {
				ResultOf.Failure(message)
			}
		}
	}

	/**
	 * Sends GET /AutoDest/PointList with cashless and a box bounded by top and bottom latitude and
	 * left and right longitude. Each Double is sent through toString, so inLatitudeTop = 55.75 is
	 * sent as "55.75" and a null edge is sent as "null".
	 */
	override suspend fun getPointList(cashless: Boolean?, inLatitudeTop: Double?, inLongitudeLeft: Double?, inLatitudeBottom: Double?, inLongitudeRight: Double?): ResultOf<List<KtorAutoDestCoords>> {
		try {
			// Unlike the other methods, both the requested type and the returned type are a
			// non-null List<KtorAutoDestCoords>.
			val response = MainHttpClient.request<List<KtorAutoDestCoords>>(
				"/AutoDest/PointList",
				HttpMethod.Get,
				"cashless" to cashless.toString(), "inLatitudeTop" to inLatitudeTop.toString(), "inLongitudeLeft" to inLongitudeLeft.toString(), "inLatitudeBottom" to inLatitudeBottom.toString(), "inLongitudeRight" to inLongitudeRight.toString(),
			)
			return ResultOf.Success(response)
		} catch (e: Throwable) {
			// A cancelled point-list load, for example one replaced by a newer box, is rethrown
			// instead of becoming a failure result.
			if (e is CancellationException) throw e
			var isHandled: Boolean
			// The chain is the same as in the methods above. A change to any branch here must be
			// repeated in all eight catch blocks.
			val message = when (e) {
				is AuthBanException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				is AuthResponseException -> {
					if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
						return ResultOf.FailureEmpty
					} else withContext(Dispatchers.Main) {
						e.messageStr()
					}
					return ResultOf.FailureEmpty
				}

				is ClientRequestException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to e.message,
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
				}

				is RedirectResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error RedirectResponseException"
				}

				is ServerResponseException -> {
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					getError(e.message)
						?: "error ServerResponseException"
				}

				is ResponseException -> {
					// Receives ResponseException subtypes outside the 3xx, 4xx and 5xx classes
					// handled above, with the same report fields.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"request" to e.response.request.url,
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown"),
							"code" to e.response.status.value
						)
					)
					e.message?.let {
						getError(it)
							?: "error ResponseException"
					} ?: "error ResponseException"
				}

				is NoTransformationFoundException -> {
					LordeniaServices.resourceService.getMRString().errorEmpty
				}

				else -> {
					// When the point list fails for a reason without an HTTP response, the user is
					// shown noInternetConnection.
					Analytics.reportEvent(
						event = EVENT_TYPE.ERROR_DROPBYAPP,
						params = mapOf<String, Any?>(
							"exception message" to (e.message ?: "error message is null"),
							"exception type" to (e.cause ?: "unknown")
						)
					)
					LordeniaServices.resourceService.getMRString().noInternetConnection
				}

			}
			// Flag false: a point-list error yields Failure(message), which still fits the
			// ResultOf<List<KtorAutoDestCoords>> return type.
			isHandled = false
			return if (isHandled) {
				ResultOf.FailureException(message, e as? Exception)
			} else {
				ResultOf.Failure(message)
			}
		}
	}

}
