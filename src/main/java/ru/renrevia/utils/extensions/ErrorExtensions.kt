/*
 * Classifies failures by exception type or HTTP status, and turns an error into a Bundle, a
 * message or a JSONObject. For an HttpException the text comes from the response error body; for
 * other throwables only getErrorMessage returns anything, the throwable's own message. Parse and
 * read failures are printed and swallowed, so callers get null instead of an exception.
 */
package ru.renrevia.utils.extensions

import android.os.Bundle
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

/**
 * True for DNS failure, timeout, TLS handshake failure or refused connection; HTTP status errors
 * never match here.
 */
fun Throwable.isFailedConnection() = this is UnknownHostException ||
        this is SocketTimeoutException || this is SSLHandshakeException || this is ConnectException

fun Throwable.isFailedAuthorization() = this is HttpException && code() == 401

fun Throwable.isAuthorizationTokenExpired() = this is HttpException && code() == 418

fun Throwable.isForbidden() = this is HttpException && code() == 403

fun Throwable.isNoContent() = (this as? HttpException)?.code() == 204

fun Throwable.isNotFound() = this is HttpException && code() == 404

/**
 * The bundle always carries "message", which may be null; "code" is added only for an
 * HttpException.
 */
fun Throwable.getAsParamsBundle(): Bundle {
    return Bundle().apply {
        putString("message", message)

        if (this@getAsParamsBundle is HttpException) {
            putInt("code", this@getAsParamsBundle.code())
        }
    }
}

fun Throwable.getErrorMessage(): String? {
    var message: String? = null
    try {
        if (this is HttpException) {
            // The whole error body is read as text; a missing response or body gives null.
            message = this.response()?.errorBody()?.charStream()?.readText()
        } else {
            message = this.message
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return message
}

fun Throwable.getJSONObject(): JSONObject? {
    var json: JSONObject? = null
    try {
        // Non-HTTP throwables return null here, unlike getErrorMessage, which falls back to the
        // throwable message.
        if (this is HttpException) {
            val textError = this.response()?.errorBody()?.charStream()?.readText()
            if (textError != null) {
                json = getJsonFromString(textError)
                if (json == null) {
                    // A body such as [[{"message":"x"}]] fails as an object but yields
                    // {"message":"x"} here.
                    json = getJsonFormArray(textError)
                }
                if (json == null) {
                    // Plain text such as Bad gateway becomes {"message":"Bad gateway"}, so any
                    // readable body yields an object.
                    json = JSONObject().put("message", textError)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return json
}


private fun getJsonFromString(textError: String): JSONObject? {
    var json: JSONObject? = null
    try {
        json = JSONObject(textError)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return json
}

private fun getJsonFormArray(textError: String): JSONObject? {
    var json: JSONObject? = null
    try {
        json = JSONArray(textError).getJsonArrayFromArray().getJSONObject(0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return json
}

private fun JSONArray.getJsonArrayFromArray(): JSONArray {
    var json = this
    try {
        // For [[{"message":"x"}]] this descends to [{"message":"x"}]; getJSONArray on the inner
        // object then throws, the catch ends the loop and that last array is returned.
        while (!json.isNull(0)) {
            json = json.getJSONArray(0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return json
}
