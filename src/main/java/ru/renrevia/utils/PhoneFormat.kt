package ru.renrevia.utils

/** A whole phone number as the input masks show it, e.g. "+7 (916) 123-45-67". */
val phoneRegex: Regex = "\\+7 \\([\\d]{3}\\) [\\d]{3}-[\\d]{2}-[\\d]{2}".toRegex()

/**
 * The phone's first ten digits in the mask the phone inputs show ("9161234567" becomes
 * "+7 (916) 123-45-67"), as PhoneInputTransformation formats them; a leading "+7" or "+" is dropped.
 */
fun phoneFormat(phone: String): String {
    val rest = if (phone.startsWith("+7")) phone.substring(2) else phone.removePrefix("+")
    val digits = rest.filter { it.isDigit() }.take(10)
    return buildString {
        append("+7 (")
        for ((i, char) in digits.withIndex()) when (i) {
            3 -> { append(") "); append(char) }
            6, 8 -> append("-$char")
            else -> append(char)
        }
    }
}

@JvmName("phoneFormatOf")
fun String.phoneFormat(): String = phoneFormat(this)
