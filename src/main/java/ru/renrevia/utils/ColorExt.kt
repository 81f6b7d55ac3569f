package ru.renrevia.utils

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * The colour this resource id names, in the context's theme.
 */
fun Int.getColor(context: Context): Int = ContextCompat.getColor(context, this)
