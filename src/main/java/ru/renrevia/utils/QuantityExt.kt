package ru.renrevia.utils

import android.content.Context
import androidx.annotation.PluralsRes

/** The plural form of [id] for [quantity], formatted with [formatArgs]. */
fun Context.quantityFromRes(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
    resources.getQuantityString(id, quantity, *formatArgs)
