/*
 * Turns an ISO 8601 instant into text in the given pattern with Russian names, in the device's
 * time zone. It returns null for a null or empty date. A date that fails to parse or a bad pattern
 * also gives null, and the error is sent as a crash-report event on the EventBus.
 */
package ru.renrevia.utils

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

fun formatDate(date: String?, format: String): String? {
    if (date.isNullOrEmpty()) return null

    return try {
        val inst = Instant.parse(date)
        val local = inst.toLocalDateTime(TimeZone.currentSystemDefault())
        val formatter = DateTimeFormatter.ofPattern(format)
            .withLocale(Locale.forLanguageTag("ru-RU"))
        formatter.format(local.toJavaLocalDateTime())
    } catch (e: Exception) {
        EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
        null
    }
}
