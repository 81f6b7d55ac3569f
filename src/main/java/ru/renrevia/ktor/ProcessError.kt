package ru.renrevia.ktor

/** The older view models' name for [toResponseError]. */
fun Throwable.processError(): ResponseError? = toResponseError()

@JvmName("processErrorOf")
fun processError(error: Throwable): ResponseError? = error.toResponseError()
