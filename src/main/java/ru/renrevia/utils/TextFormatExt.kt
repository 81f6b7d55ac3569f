package ru.renrevia.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import java.util.Locale
import ru.renrevia.base.getLocalizedQuantityString as localizedQuantityString

/** The text with its first letter in upper case. */
fun String.customCapitalize(): String = replaceFirstChar { it.titlecase() }

/** The text with each occurrence of [query] (any case) in bold. */
fun String.highlightText(query: String): CharSequence {
    val spannable = SpannableString(this)
    if (query.isBlank()) return spannable
    var start = indexOf(query, ignoreCase = true)
    while (start >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(query, start + query.length, ignoreCase = true)
    }
    return spannable
}

/** The plural form of [id] for [quantity] by the rules of [locale], formatted with [formatArgs]. */
fun getLocalizedQuantityString(context: Context, locale: Locale, id: Int, quantity: Int, vararg formatArgs: Any): String =
    context.localizedQuantityString(locale, id, quantity, *formatArgs)
