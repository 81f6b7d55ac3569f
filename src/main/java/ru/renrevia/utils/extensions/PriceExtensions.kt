/*
 * Formats numbers with space-style grouping and at most two decimals; the Russian decimal comma
 * becomes a dot, so 1234567.5 gives "1 234 567.5" and 12.0 gives "12".
 */
package ru.renrevia.utils.extensions

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Float.getFormatValue(): String {
    val format = NumberFormat.getNumberInstance(Locale("ru", "RU")) as DecimalFormat
    format.applyPattern("##,###.##")
    return format.format(this).replace(",", ".")
}

fun Double.getFormatValue(): String {
    val format = NumberFormat.getNumberInstance(Locale("ru", "RU")) as DecimalFormat
    format.applyPattern("##,###.##")
    return format.format(this).replace(",", ".")

}
