package ru.renrevia.ktor

/** The older use cases' name for [handleHttpError]: shows the banner of a failure, hands the result on. */
fun <T> Result<T>.checkHttpError(): Result<T> = handleHttpError()

/** The older use cases' name for [handleHttpError]. */
fun <T> Result<T>.checkForError(): Result<T> = handleHttpError()
