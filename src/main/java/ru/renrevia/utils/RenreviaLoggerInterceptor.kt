/*
 * Intercepts every OkHttp call to remove internal analytics headers before they are sent, then
 * passes the request on. Headers whose names contain INNER_USE_ are stripped, and their
 * URL-decoded values are kept. If the call throws, an ERROR_DROPBYAPP analytics event records a
 * request summary, the exception details and those header values, and the exception is then
 * rethrown to the caller.
 */
package ru.renrevia.utils

import androidx.core.os.bundleOf
import java.io.IOException
import java.net.URLDecoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import retrofit2.HttpException
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class RenreviaLoggerInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The match is by substring, not by prefix, and a repeated header name keeps only its last
        // value.
        val analyticsKeys = request.headers.names()
            .filter { it.contains("INNER_USE_") }
            .map { it to URLDecoder.decode(request.header(it), "UTF-8") }
            .toMap()
        request.apply {
            val requestBuilder = request.newBuilder()
            analyticsKeys.forEach { key, _ ->
                requestBuilder.removeHeader(key)
            }
            // The request is rebuilt with the same method and body, without the internal headers.
            request = requestBuilder.method(method, body).build()
        }
        val file = bodyToString(request)
        // For a body such as {"subrequests":{"getCart":{}}} this gives "getCart". A body that is
        // not JSON falls back to the body's string form; a request without a body reads as "",
        // which fails to parse and gives "null".
        val requestString: Any? = file?.let {
            try {
                val json = JSONObject(file)
                val subrequests = json.getJSONObject("subrequests")
                subrequests.names()[0]
            } catch (e: Exception) {
                "${request.body}"
            }
        }
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            val bundle = bundleOf(
                "request" to requestString,
                "exception message" to e.message,
                "exception type" to e::class.java.name
            )
            (e as? HttpException)?.let {
                bundle.putInt("code", it.code())
            }
            analyticsKeys.forEach { (key, value) ->
                bundle.putString(key.removePrefix("INNER_USE_").lowercase(), value)
            }
            Analytics.logEvent(Event.ERROR_DROPBYAPP, bundle)
            // The original exception is rethrown so callers see the same failure.
            throw e
        }
    }

    private fun bodyToString(request: Request): String? {
        return try {
            // A request without a body yields "" rather than null; null comes only from an
            // IOException.
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        const val PREFIX = "INNER_USE_"
    }
}
