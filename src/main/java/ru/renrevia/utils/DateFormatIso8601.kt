package ru.renrevia.utils

import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val russian = Locale("ru", "RU")

/** The server's ISO 8601 date as text in the given pattern (Russian names); null when it doesn't parse. */
fun dateFormatIso8601(date: String?, resultFormat: String): String? = parseIso8601(date)?.let {
    SimpleDateFormat(resultFormat, russian).format(it)
}

@JvmName("dateFormatIso8601Of")
fun String?.dateFormatIso8601(resultFormat: String): String? = dateFormatIso8601(this, resultFormat)

/** Whether the ISO 8601 date is still ahead (now is before it); false for a missing date. */
fun isDateBeforeInput(date: String?): Boolean = parseIso8601(date)?.after(Date()) ?: false

@JvmName("isDateBeforeInputOf")
fun String?.isDateBeforeInput(): Boolean = isDateBeforeInput(this)

/** A moment (epoch milliseconds, as the notification dates are kept) as text in the given pattern; empty for none. */
fun convertSecondsWithFormat(millis: Long?, pattern: String): String =
    millis?.let { SimpleDateFormat(pattern, russian).format(Date(it)) }.orEmpty()

fun formatDateFromMilliseconds(millis: Long?, pattern: String): String = convertSecondsWithFormat(millis, pattern)

/** Whole days from the moment's day to today: 0 for today, 1 for yesterday; -1 for no moment. */
fun daysBetweenTodayAndInput(millis: Long?): Long {
    if (millis == null) return -1
    val zone = java.util.TimeZone.getDefault()
    val today = (System.currentTimeMillis() + zone.getOffset(System.currentTimeMillis())) / DAY_MILLIS
    return today - (millis + zone.getOffset(millis)) / DAY_MILLIS
}

private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

private fun parseIso8601(date: String?): Date? = try {
    date?.let { ISO8601Utils.parse(it, ParsePosition(0)) }
} catch (e: Exception) {
    null
}
