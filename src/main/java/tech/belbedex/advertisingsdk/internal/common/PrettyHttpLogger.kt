/*
 * Forwards each OkHttp log line to SKLogger.d. A line that parses as JSON is re-serialized with
 * indentation first.
 */
package tech.belbedex.advertisingsdk.internal.common

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.logging.HttpLoggingInterceptor
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

/**
 * Logs the HTTP traffic through SKLogger, with JSON bodies indented.
 */
internal class PrettyHttpLogger : HttpLoggingInterceptor.Logger {
    private val gson = GsonBuilder().setPrettyPrinting().create()

    override fun log(message: String) {
        val text = message.trim()
        // Only trimmed text beginning with { or [ is tried as JSON. If parsing throws, the
        // original message is logged as it came.
        if (!text.startsWith("{") && !text.startsWith("[")) return SKLogger.d(message = message)
        SKLogger.d(message = runCatching { gson.toJson(JsonParser.parseString(text)) }.getOrDefault(message))
    }
}
