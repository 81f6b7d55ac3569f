/*
 * Pulls an error message out of a JSON error object by trying, in order, a nested error.message, a
 * string error field, a Gson-mapped ErrorResponse message, and finally the first ErrorResponse in
 * a list under each key.
 */
package ru.renrevia.utils.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import ru.renrevia.data.core.model.ErrorResponse

fun JSONObject.getErrorMessage(): String? {
    var message: String?
    try {
        message = this.getJSONObject("error").getString("message")
        if (message.isNotBlank()) {
            return message
        }
    } catch (e: JSONException) {
    }

    try {
        message = this.getString("error")
        if (message.isNotEmpty()) {
            return message
        }
    } catch (e: JSONException) {
    }

    // Reset because the first two steps may have left a blank or empty string.
    message = null
    try {
        message = Gson().fromJson<ErrorResponse>(
            this.toString(), object : TypeToken<ErrorResponse>() {}.type
        ).message

        if (message == null) {
            val iterator = keys()

            // Each key overwrites message, so the value under the last key iterated wins.
            while (iterator.hasNext()) {
                val key = iterator.next()

                message = Gson().fromJson<List<ErrorResponse>>(
                    get(key)?.toString(),
                    object : TypeToken<Collection<ErrorResponse>>() {}.type
                ).first().message
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return message
}
