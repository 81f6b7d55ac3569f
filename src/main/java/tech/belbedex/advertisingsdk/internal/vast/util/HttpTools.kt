/*
 * Sends one JSON POST on the IO dispatcher and returns only the HTTP status code. The response
 * body is never read, and any exception passes to the caller after the connection is closed.
 */
package tech.belbedex.advertisingsdk.internal.vast.util

import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object HttpTools {
    /**
     * POSTs [body] as JSON to [url] with [headers]; returns the response code.
     */
    suspend fun httpPostURL(url: String, body: Any, headers: Map<String, String>): Int = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            // Gson turns the body into JSON, and Kotlin's toByteArray encodes it as UTF-8. The use
            // block closes the stream before the status is read.
            connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
            // Reading responseCode waits for the reply, and its value is the result of the whole
            // block.
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }
}
