/*
 * Phone-number helpers that strip formatting down to digits, normalize the number to start with 7,
 * and render the "+7 (###) ###-##-##" mask. Also includes a whitespace collapser.
 */
package ru.renrevia.utils.extensions

fun extractDigits(phone: String): String {
    // Removing "+7" first drops the country code, so "+7 (912) 345-67-89" gives "9123456789". The
    // final regex removes any other non-digit.
    return phone
        .replace("+7", "")
        .replace("-", "")
        .replace("+", "")
        .replace("(", "")
        .replace(" ", "")
        .replace(")", "")
        .trim()
        .replace(regex = "[^0-9]".toRegex(), replacement = "")
}

fun String.normalizePhone(): String {
    val digits = extractDigits(this)
    return when {
        // A leading 8 is swapped for 7, so "89123456789" becomes "79123456789". "+79123456789"
        // loses its +7 in extractDigits and gets 7 prepended below.
        digits.startsWith("8") -> "7${digits.substring(1)}"
        digits.startsWith("7") -> digits
        else -> "7$digits"
    }
}

fun String.formatPhoneMask(): String {
    val mask = "+# (###) ###-##-##"
    val regex = "\\+7 \\([\\d]{3}\\) [\\d]{3}-[\\d]{2}-[\\d]{2}".toRegex()
    // Input that already matches the mask is returned unchanged.
    if (isEmpty() || regex.matches(this)) return this

    val result = StringBuilder()
    var indexMask = 0
    var indexDate = 0

    try {
        // Takes exactly 11 characters and ignores extras: "79123456789" becomes "+7 (912)
        // 345-67-89".
        while (result.length != mask.length) {
            if (mask[indexMask] == '#') {
                result.append(this[indexDate])
                indexMask++
                indexDate++
            } else {
                result.append(mask[indexMask])
                indexMask++
            }
        }
    } catch (e: IndexOutOfBoundsException) {
        // Input shorter than 11 characters runs past its end and yields an empty string rather
        // than a partial mask.
        return ""
    }

    return result.toString()
}


fun String.collapseSpaces(): String {
    val trimmedString = this.trim()

    val regex = "\\s+".toRegex()
    // Tabs and newlines count as whitespace too: " a\t\n b " becomes "a b".
    return trimmedString.replace(regex, " ")
}
