/*
 * Formats the current instant as an ISO-8601 UTC timestamp with milliseconds, returning null after
 * logging if formatting fails.
 */
package tech.belbedex.advertisingsdk.internal.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

object DateUtils {

    fun getCurrentDateTime(): String? {
        return runCatching {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads; Locale.US keeps the digits ASCII.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date())
        }.onFailure {
            SKLogger.w(Android.TAG, "Unable to create current date")
        }.getOrNull()
    }

}
