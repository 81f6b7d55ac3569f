package ru.renrevia.ktor

import android.util.Log

/**
 * Logs a failed result's exception and hands the result on unchanged.
 */
fun <T> Result<T>.logResult(): Result<T> = onFailure { Log.w("Result", it.message, it) }
