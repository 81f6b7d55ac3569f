package ru.renrevia.base.view

import android.graphics.Color

/**
 * Conversions the layouts' binding expressions call.
 */
object BaseConverter {

    /** A colour given as text ("#RRGGBB"); white where there is none or it can't be read. */
    @JvmStatic
    fun parseColor(color: String?): Int =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.WHITE

    /** A whole number as the text of a field; no text where there is none. */
    @JvmStatic
    fun intToString(value: Int?): String? = value?.toString()
}
