/*
 * Capitalises the first character and lowercases the rest in the default locale: "hELLO wORLD"
 * gives "Hello world".
 */
package ru.renrevia.utils.extensions

import java.util.Locale

fun String.getFormatText(): String {
    return if (this.isNullOrEmpty()) ""
    else StringBuilder(substring(0, 1).uppercase(Locale.getDefault()))
        .apply {
            append(
                substring(1).lowercase(Locale.getDefault())
            )
        }.toString()
}
