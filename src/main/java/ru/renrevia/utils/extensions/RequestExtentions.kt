/*
 * Renders a request body as UTF-8 text by writing a copy into a buffer; no body gives an empty
 * string.
 */
package ru.renrevia.utils.extensions

import java.io.IOException
import okhttp3.Request
import okio.Buffer

fun Request.getString(): String {
    return try {
        val copy = newBuilder().build()
        val buffer = Buffer()
        copy.body?.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        "did not work"
    }
}
