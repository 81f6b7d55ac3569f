package ru.renrevia.ktor

/** The older view models' name for [toResponseError]. */
fun Throwable.processError(): ResponseError? = toResponseError()

@JvmName("processErrorOf")
fun processError(error: Throwable): ResponseError? = error.toResponseError()

/** The older view models' name for [toResponseError]: the failure's response error, if any. */
fun Throwable.getErrorOrNull(): ResponseError? = toResponseError()

/** The alert a response error carries (its message text), if any. */
fun ResponseError.toAlertError(): AlertError? = alertError
