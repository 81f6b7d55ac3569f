/*
 * String helpers that turn HTML-like text into plain paragraphs, normalise whitespace, and format
 * or strip phone numbers against a '#' template.
 */
package ru.renrevia.utils.extentions

const val EMPTY_TEXT = ""

fun clearHtmlTagFromText(htmlText: String?): String {
    if (htmlText == null) return EMPTY_TEXT

    // Regex passes run in this order: product markers, leading blank lines and <br /> runs, tags,
    // a header-to-lookahead span, then a head block.
    var regex = Regex("\\[product.*\\)", setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE))
    var txt = regex.replace(htmlText, EMPTY_TEXT)

    regex = Regex("^(?:[\t ]*(?:\r?\n|\r|<br />))+", setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE))
    txt = regex.replace(txt, EMPTY_TEXT)

    regex = Regex("<[^>]+>", RegexOption.IGNORE_CASE)
    txt = regex.replace(txt, EMPTY_TEXT)

    regex = Regex(
        "Товар.* акци.*:(?s)(.*)(?=Территория*)",
        setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)
    )
    txt = regex.replace(txt, EMPTY_TEXT)

    regex = Regex("<head>.*</head>", RegexOption.IGNORE_CASE)
    txt = regex.replace(txt, EMPTY_TEXT)
    // The loops repeat because a single replace of a pair leaves runs behind: three newlines
    // become two, then one.
    while (txt.contains("\r\n \r\n")) {
        txt = txt.replace("\r\n \r\n", "\n")
    }
    while (txt.contains("\r\n\r\n")) {
        txt = txt.replace("\r\n\r\n", "\n")
    }
    while (txt.contains("\n\n")) {
        txt = txt.replace("\n\n", "\n")
    }
    while (txt.contains("&nbsp;")) {
        txt = txt.replace("&nbsp;", " ")
    }

    // Trims each line, drops empty lines and rejoins the rest with a blank line, so "A\n  \nB"
    // becomes "A\n\nB".
    return txt.split("\n").map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n\n")
}

fun String.trimRepeatWhitesSpace(): String {
    return trim().replace("\\s+".toRegex(), " ")
}

fun String.trimAllWhitesSpace(): String {
    return trim().replace("\\s+".toRegex(), "")
}

fun String.titleCaseFirstChar() = replaceFirstChar { it.titlecase() }

/**
 * @input current text in input
 * @pattern template of number
 */
fun phoneNumberFormat(input: String, pattern: String): String {
    // Empty input, or input already in the +7 (xxx) xxx-xx-xx shape, is returned unchanged.
    if (input.isEmpty() || input.matches("\\+7 \\([\\d]{3}\\) [\\d]{3}-[\\d]{2}-[\\d]{2}".toRegex())) {
        return input
    }
    val out = StringBuilder()
    var counterPattern = 0
    var counterInputText = 0
    try {
        // Each '#' consumes the next input character, and every other pattern character is copied
        // as is. With pattern "+7 (###) ###-##-##" and input "9123456789" the result is "+7 (912)
        // 345-67-89". Extra input is ignored, and too little input yields an empty string through
        // the caught exception.
        while (out.length != pattern.length) {
            if (pattern[counterPattern] == '#') {
                out.append(input[counterInputText])
                counterPattern++
                counterInputText++

                continue
            }

            out.append(pattern[counterPattern])
            counterPattern++
        }
    } catch (e: IndexOutOfBoundsException) {
        return EMPTY_TEXT
    }
    return out.toString()
}

fun String.clearPhoneInputQuery(): String {
    // Removes "+7" first so its 7 is not kept as a digit, then removes every non-digit.
    return replace("+7" ,"")
        .replace("-" ,"")
        .replace("+" ,"")
        .replace("(" ,"")
        .replace(" " ,"")
        .replace(")" ,"")
        .trim()
        .replace("[^0-9]".toRegex(),"")
}

fun String.isNumeric(): Boolean {
    return try {
        // True only when the string parses as a Long: "-5" passes, while "1.5", an empty string
        // and values beyond the Long range fail.
        this.toLong()
        true
    } catch (e: NumberFormatException) {
        false
    }
}
