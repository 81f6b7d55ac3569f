/*
 * Sends typed subrequests through CommonApi's common endpoint and turns each reply into a
 * Resolution. commonRequest takes the entry for the subrequest's name from the response map,
 * parses it with the subrequest's type token and applies the converter. Thrown errors are retried,
 * then logged to analytics and returned as an Error. cachedRequest answers from stored raw JSON
 * for a fixed set of request names and otherwise calls commonRequest. Both HashMaps are mutable
 * state shared by every call on this instance.
 */
package ru.renrevia.base.commonapi

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.Completable
import io.reactivex.Single
import java.net.URLEncoder
import retrofit2.HttpException
import ru.renrevia.base.Resolution
import ru.renrevia.utils.analytics.Analytics

class CommonRepositoryHelper(
    private val api: CommonApi,
    private val gson: Gson
) {

    /**
     * Holds the last successful raw JSON result for each subrequest key, stored only for names in
     * CACHED_REQUESTS.
     */
    private val cachedResponses = HashMap<Pair<String, Any>, JsonElement>()
    /**
     * Keyed by subrequest uid, each entry holds the count of consecutive failed attempts and the
     * analytics Bundle for the latest one. The entry is removed once it has been reported.
     */
    private val requestErrorInfo = HashMap<Any, Pair<Int, Bundle>>() // Pair<ошибок подряд, ключ Bundle для аналитики>

    fun healthIsAlive(screen: String): Completable =
        api.healthIsAlive(URLEncoder.encode(screen, "UTF-8"))

    /**
     * A missing entry or status fail gives an Error value with no retry. Any other status throws a
     * CommonResponseError into the stream, so that case goes through retry just like network
     * failures.
     */
    fun <T, R> commonRequest(
        subrequest: TypedCommonSubrequest<T>,
        errorRetryCount: Int = MAX_REPEAT_ON_ERROR,
        converter: (T) -> R
    ): Single<Resolution<R>> =
        api.common(subrequest.screenHeader(), CommonRequest(subrequest.asMap()))
            .flatMap { response ->
                when (val r = response.responses[subrequest.name]) { // получаем ответ на запрос
                    null -> Single.just(Resolution.Error(emptyList()))
                    else -> when (r.status) {
                        "ok" -> {
                            val requestKey = subrequest.asKey()

                            // кэшируем ответ
                            if (CACHED_REQUESTS.contains(subrequest.name)) {
                                cachedResponses.remove(requestKey)
                                cachedResponses[requestKey] = r.result
                            }

                            // если был совершен запрос, в котором была ошибка и он отработан нормально, то шлем аналитику
                            requestErrorInfo[subrequest.asUid()]?.takeIf { it.first > 0 }?.also {
                                // This point is reached only when earlier attempts failed and this
                                // one succeeded. The stored count and Bundle are logged and then
                                // dropped, so later successes do not report them again.
                                Analytics.logRequestError(
                                    name = subrequest.name,
                                    params = it.second,
                                    errorCount = it.first
                                )
                                requestErrorInfo.remove(subrequest.asUid())
                            }

                            // For waitingList/add the server result is ignored and an empty JSON
                            // object is parsed instead, so T must be buildable from an empty
                            // object.
                            Single.just(
                                when (subrequest.name) {
                                    "waitingList/add" -> gson.fromJson<T>("{}", subrequest.typeToken.type)
                                    else -> gson.fromJson<T>(r.result, subrequest.typeToken.type)
                                }.let { s ->
                                    Resolution.Success(converter(s), r.warnings)
                                }
                            )
                        }

                        "fail" -> Single.just(Resolution.Error(r.messages, r.errors))
                        else -> Single.error(r.asError())
                    }
                }
            }
            .retry { count, error ->
                saveRequestErrorInfo(subrequest, count, error)
                // count is 1 at the first failure. With the default of 3, counts 1 to 3
                // resubscribe and count 4 stops, which makes four attempts in all; a limit of 0
                // disables retry.
                count <= errorRetryCount
            }
            .onErrorResumeNext {
                // Runs after retries are exhausted. It logs the saved Bundle, which may be null,
                // without a count, clears the entry, and wraps the throwable so that the Single
                // emits an Error value instead of failing.
                it.printStackTrace()
                Analytics.logRequestError(
                    name = subrequest.name,
                    params = requestErrorInfo[subrequest.asUid()]?.second
                )
                requestErrorInfo.remove(subrequest.asUid())
                Single.just(Resolution.Error(it))
            }

    /**
     * The cache is used only when the name is in CACHED_REQUESTS, an entry exists and forceUpdate
     * is false. The cached JSON is parsed and converted again on each call, and the Success
     * carries no warnings.
     */
    fun <T, R> cachedRequest(
        subrequest: TypedCommonSubrequest<T>,
        forceUpdate: Boolean = false,
        errorRetry: Int = MAX_REPEAT_ON_ERROR,
        converter: (T) -> R
    ): Single<Resolution<R>> =
        if (CACHED_REQUESTS.contains(subrequest.name) && cachedResponses.containsKey(subrequest.asKey()) && !forceUpdate) {
            val cached = cachedResponses[subrequest.asKey()]
            Single.just(Resolution.Success(converter(gson.fromJson(cached, subrequest.typeToken.type))))
        } else {
            commonRequest(subrequest, errorRetry, converter)
        }

    /**
     * Unlike commonRequest, this has no retry or analytics. A null result reaches the converter as
     * null, any status other than ok is an Error, and thrown errors become an Error.
     */
    @Deprecated(message = "use JsonNull as result in commonRequest; see review/add")
    fun <T, R> commonNullRequest(
        subrequest: TypedCommonSubrequest<T>,
        converter: (T) -> R
    ): Single<Resolution<R>> =
        api.common(subrequest.screenHeader(), CommonRequest(subrequest.asMap()))
            .map { response ->
                when (val r = response.responses[subrequest.name]) {
                    null -> Resolution.Error()
                    else -> when (r.status) {
                        "ok" -> Resolution.Success(
                            converter(
                                if (r.result == null) {
                                    null as T
                                } else {
                                    gson.fromJson<T>(
                                        r.result,
                                        subrequest.typeToken.type
                                    )
                                }
                            ),
                            r.warnings
                        )
                        else -> Resolution.Error(r.messages, r.errors)
                    }
                }
            }
            .onErrorReturn { error ->
                error.printStackTrace()
                Resolution.Error(error, "Error in commonRequest")
            }

    /**
     * Overwrites the entry on every failed attempt. HTTP and response fields are null when the
     * error is not of that type.
     */
    private fun <T> saveRequestErrorInfo(
        subrequest: TypedCommonSubrequest<T>,
        errorCount: Int,
        error: Throwable
    ) {
        requestErrorInfo[subrequest.asUid()] = errorCount to bundleOf(
            "screen" to subrequest.screen,
            "request uid" to subrequest.uid,
            "request" to subrequest.name,
            "request options" to Gson().toJson(subrequest.options),
            "HTTP error code" to (error as? HttpException)?.code(),
            "errors" to (error as? CommonResponseError)?.messages,
            "error codes" to (error as? CommonResponseError)?.errors,
            "response status" to (error as? CommonResponseError)?.status,
            "exception message" to error.message,
            "exception type" to error.javaClass.name
        )
    }

    companion object {
        /**
         * Default number of retries after the first failed attempt.
         */
        const val MAX_REPEAT_ON_ERROR = 3

        /**
         * These are the only names written to or read from cachedResponses.
         */
        val CACHED_REQUESTS = listOf(
            "product/getCategoryTree",
            "article/list",
            "action/list"
        )
    }
}
