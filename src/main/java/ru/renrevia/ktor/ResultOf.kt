package ru.renrevia.ktor

/**
 * Outcome of a MainHttpClient request: the body, an error text (optionally with its exception), or nothing.
 */
sealed class ResultOf<out T> {
    class Success<out T>(val value: T?) : ResultOf<T>()
    class Failure(val error: String) : ResultOf<Nothing>() {
        val message: String get() = error
    }
    class FailureException(val error: String, val exception: Exception?) : ResultOf<Nothing>() {
        val message: String get() = error
    }
    data object FailureEmpty : ResultOf<Nothing>()
}
