/*
 * Formats display text in the Russian locale: two-decimal numbers with a dot, ISO instants in a
 * given pattern, and typed phone digits under +7.
 */
package ru.renrevia.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Instant
import ru.renrevia.utils.logger.Log

val russianLocale: Locale = Locale.forLanguageTag("ru-RU")
fun formatDecimal(num: Double): String {
    // Russian formatting uses a decimal comma and space-like grouping, so 1234.5 first becomes "1
    // 234,50".
    val rS = (NumberFormat.getNumberInstance(russianLocale) as DecimalFormat)
        .apply { applyPattern("##,##0.00") }
        .format(num).toString()
    // Turns the decimal comma into a dot, giving "1 234.50".
    return rS.replace(",", ".")

}

// Returns the original string when it is empty or cannot be parsed as an ISO instant.
fun String?.formatDate(desiredFormat: String?): String? {
    if (isNullOrEmpty()) {
        return this
    }

    return try {
        val instant = Instant.parse(this!!)
        // A null or invalid pattern makes this throw, which the catch turns into the unchanged
        // input.
        val formatter = SimpleDateFormat(desiredFormat, russianLocale)

        formatter.format(Date(instant.toEpochMilliseconds()))
    } catch (e: Exception) {
        Log.e(e.toString())
        this
    }

}

fun Double?.fNullableDecimal(): String {
    return this?.let { formatDecimal(it) } ?: ""
}

// Formats the digits after the country code as "+7 (XXX) XXX-XX-XX", also while only partly typed.
fun String.formatPhone(): String{
    if (this.isEmpty()) return "+7"

    if (this.length <= 3) return "+7 ($this"

    if (this.length in 4..6) return "+7 (${this.substring(0, 3)}) ${this.substring(3)}"

    if (this.length in 7..8) return "+7 (${this.substring(0, 3)}) ${this.substring(3, 6)}-${this.substring(6)}"

    if (this.length in 9..10) return "+7 (${this.substring(0, 3)}) ${this.substring(3, 6)}-${this.substring(6, 8)}-${this.substring(8)}"

    // Input past ten characters is dropped: "12345678901" gives "+7 (123) 456-78-90".
    return "+7 (${this.substring(0, 3)}) ${this.substring(3, 6)}-${this.substring(6, 8)}-${this.substring(8, 10)}"
}
