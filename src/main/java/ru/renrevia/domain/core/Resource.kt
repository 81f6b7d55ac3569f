package ru.renrevia.domain.core

/**
 * The older repositories' result: the loaded data, or the error the load failed with.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val exception: Throwable) : Resource<Nothing>()
}
